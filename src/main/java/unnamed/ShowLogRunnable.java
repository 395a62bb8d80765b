/*
 * Runs on the show-log thread. It runs logcat once with -d, so logcat dumps and exits, limited to
 * this process and in time format. The output, or a failure text, goes to
 * ShowLogPresenter.onLogRead.
 */
package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.tuyasmart.stencil.R;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

class ShowLogRunnable implements Runnable {
    final ShowLogPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{29907, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShowLogRunnable(ShowLogPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        // The app's log: the system log's lines of this process, as logcat prints them.
        String log;
        try {
            Process process = new ProcessBuilder("logcat", "-d", "-v", "time", "--pid=" + android.os.Process.myPid())
                    .redirectErrorStream(true).start();
            try (InputStream in = process.getInputStream()) {
                // readAllBytes blocks until logcat closes its output, so the whole dump comes back
                // as one string.
                log = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            // If starting logcat or reading its output fails, the exception message is shown in
            // place of the log.
            log = presenter.context.getString(R.string.show_log_failed, e.getMessage());
        }
        presenter.onLogRead(log);
    }

}
