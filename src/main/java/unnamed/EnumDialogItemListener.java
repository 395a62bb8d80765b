/*
 * Click listener for the enum dialog's chips. The tapped chip's title becomes the dp's value, then
 * the dialog confirms. The value is set before confirm so that the payload from d() carries it.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.tuyasmart.stencil.adapter.FlowAdapter;

class EnumDialogItemListener
  implements FlowAdapter.OnSceneItemClickListener
{

  final EnumDialog outer;

  static
  {
    fixHelper.fixfunc(new int[]{29072, 1});
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  @Override
  public void a(View v, Object sceneInfo) {
    outer.getData().setValue(((ListItemData) sceneInfo).title());
    outer.confirm();
  }

  EnumDialogItemListener(EnumDialog outer)
  {
    this.outer = outer;
  }
}
