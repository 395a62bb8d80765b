/*
 * Receives the result of one Fresco image load for an SvgImageView and finishes the draw that
 * started the load. It draws the image with the canvas, paint and root shadow node captured when
 * the fetch began. The view's pending flag links the two sides: the view sets it when it fetches,
 * and this class clears it on success or failure.
 */
package unnamed;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.Log;

import com.ali.fixHelper;
import com.facebook.datasource.DataSource;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;

import javax.annotation.Nullable;

class SvgImageSubscriber extends BaseBitmapDataSubscriber {
    final SvgImageView svgImageView;
    final Canvas canvas;
    final Paint paint;
    final SvgShadowNode shadowNode;

    static {
        fixHelper.fixfunc(new int[]{13530, 13531});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SvgImageSubscriber(SvgImageView svgImageView, Canvas canvas, Paint paint, SvgShadowNode shadowNode) {
        this.svgImageView = svgImageView;
        this.canvas = canvas;
        this.paint = paint;
        this.shadowNode = shadowNode;
    }

    @Override
    public void onNewResultImpl(@Nullable Bitmap bitmap) {
        if (!svgImageView.pending) {
            // The image's source changed while it loaded.
            return;
        }
        svgImageView.pending = false;
        if (bitmap == null) {
            return;
        }
        // Copied because Fresco guarantees the delivered bitmap only during this callback; the
        // view keeps its own immutable copy for later draws.
        svgImageView.bitmap = bitmap.copy(bitmap.getConfig(), false);
        svgImageView.drawImage(canvas, paint, shadowNode);
        shadowNode.markUpdated();
    }

    @Override
    public void onFailureImpl(DataSource dataSource) {
        // Not drawn; the next draw of the root tries again.
        svgImageView.pending = false;
        Log.w("SvgImage", "The image did not load", dataSource.getFailureCause());
    }
}
