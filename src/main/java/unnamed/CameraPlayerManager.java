package unnamed;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.ppstrong.ppsplayer.CameraPlayer;
import com.ppstrong.ppsplayer.CameraPlayerListener;

import java.util.HashMap;
import java.util.Map;

/**
 * A singleton of camera player, keeping players in a map
 */
public class CameraPlayerManager {
    /**
     * Created lazily by getInstance. Every later call returns this same object.
     */
    private static CameraPlayerManager instance;

    /**
     * Keyed by camera uuid. A HashMap allows one null key.
     */
    private Map<String, CameraPlayer> players = new HashMap<>();

    static {
        fixHelper.fixfunc(new int[]{21358, 21359, 21360, 21361});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private CameraPlayerManager() {

    }

    /**
     * The first call creates the instance and later calls reuse it, so players registered here
     * outlive any single presenter.
     */
    public static CameraPlayerManager getInstance() {
        if(instance == null) {
            instance = new CameraPlayerManager();
        }

        return  instance;
    }

    public CameraPlayer getPlayer(String uuid) {
        // Made at the first ask for the uuid (null for a camera not yet known), then kept.
        CameraPlayer player = players.get(uuid);
        if (player == null) {
            player = new CameraPlayer();
            players.put(uuid, player);
        }
        return player;
    }

    public void startPlayer(String uuid, String token, String p2pPassword, String center, CameraPlayerListener l) {
        getPlayer(uuid).start(uuid, token, p2pPassword, center, l);
    }

    public boolean registerPlayer(String uuid, CameraPlayer player) {
        // A camera keeps the player it has.
        if (players.containsKey(uuid)) {
            return false;
        }
        players.put(uuid, player);
        return true;
    }

    public void removePlayer(String uuid) {
        CameraPlayer player = players.remove(uuid);
        if (player != null) {
            player.disconnect(uuid, new CameraPlayerManager$1(this));
        }
    }
}
