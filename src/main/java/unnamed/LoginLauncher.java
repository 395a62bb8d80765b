/*
 * Starts log-in by running a new ActionLauncher first without and then with the given context,
 * then calling LoginStateReset.reset.
 */
package unnamed;

import android.content.Context;

public class LoginLauncher {

    public static void startLogin(Context ctx){
        ActionLauncher loginActionBusiness = new ActionLauncher();

        loginActionBusiness.run();

        loginActionBusiness.runWithContext(ctx);

        LoginStateReset.reset();
    }
}
