/*
 * Keeps accounts, passwords and verification codes in memory and answers the user requests it
 * registers with the given Cloud. An account is keyed by its lower-cased email address, or by
 * countryCode-number for a phone number of 5 to 15 digits. Codes are kept per type and key and
 * expire after five minutes; registration, code log-in and password reset each spend a code, but
 * user.code.check does not. Each of those three writes its own code type into the request before
 * checking, so a code sent for one type fails for another. A successful registration or log-in
 * answers a copy of the account carrying a session id from the Cloud.
 */
package cloud;

import android.util.Log;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * The cloud stand-in's accounts: registration, log-in by password or by code, password reset and
 * verification codes. A code is "sent" to a log line and kept where receivedCode() reads it, as the
 * phone or mailbox of the account would receive it.
 */
public class UserCloud {
    public static final int CODE_REGISTER = 1;
    public static final int CODE_LOGIN = 2;
    public static final int CODE_RESET = 3;
    private static final long CODE_LIFETIME_MS = 5 * 60 * 1000;

    private final Cloud cloud;
    private final Map<String, Map<String, Object>> accounts = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Object[]> codes = new HashMap<>();
    private final Map<String, String> inbox = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUid = 1;

    UserCloud(Cloud cloud) {
        this.cloud = cloud;
        cloud.register("user.code.send", false, (p, uid) -> sendCode(p));
        cloud.register("user.code.check", false, (p, uid) -> checkCode(p, false));
        cloud.register("user.registered", false, (p, uid) -> accounts.containsKey(key(p)));
        cloud.register("user.register", false, this::register);
        cloud.register("user.login.password", false, this::loginWithPassword);
        cloud.register("user.login.code", false, (p, uid) -> {
            p.put("type", CODE_LOGIN);
            checkCode(p, true);
            return login(known(p));
        });
        cloud.register("user.password.reset", false, this::resetPassword);
        cloud.register("user.session.check", false, (p, uid) -> cloud.hasSession((String) p.get("sid")));
    }

    /** The user id of an account, or null. */
    public synchronized String uidOf(String account) {
        for (Map<String, Object> user : accounts.values()) {
            if (account.equalsIgnoreCase((String) user.get("username"))) {
                return (String) user.get("uid");
            }
        }
        return null;
    }

    /** The account of a user id, or null. */
    synchronized Map<String, Object> account(String uid) {
        for (Map<String, Object> user : accounts.values()) {
            if (user.get("uid").equals(uid)) {
                return user;
            }
        }
        return null;
    }

    /** The last code sent to this account (its phone's or mailbox's inbox), or null. */
    public synchronized String receivedCode(String account) {
        return inbox.get(account.toLowerCase());
    }

    private static String key(Map<String, Object> p) throws CloudException {
        String account = Cloud.string(p, "account").toLowerCase();
        if (account.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return account;
        }
        if (!account.matches("\\d{5,15}")) {
            throw new CloudException("ILLEGAL_ACCOUNT", "Enter a valid email address or phone number");
        }
        return Cloud.string(p, "countryCode") + "-" + account;
    }

    Map<String, Object> known(Map<String, Object> p) throws CloudException {
        Map<String, Object> user = accounts.get(key(p));
        if (user == null) {
            throw new CloudException("USER_NOT_EXIST", "This account is not registered");
        }
        return user;
    }

    private Object sendCode(Map<String, Object> p) throws CloudException {
        int type = Integer.parseInt(Cloud.string(p, "type"));
        String key = key(p);
        if (type == CODE_REGISTER && accounts.containsKey(key)) {
            throw new CloudException("USER_EXISTS", "This account is already registered");
        }
        if (type != CODE_REGISTER) {
            known(p);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(type + "|" + key, new Object[]{code, System.currentTimeMillis() + CODE_LIFETIME_MS});
        inbox.put(Cloud.string(p, "account").toLowerCase(), code);
        Log.i("cloud", "verification code for " + p.get("account") + ": " + code);
        return true;
    }

    /** Checks the code sent for the type; use spends it. */
    private Object checkCode(Map<String, Object> p, boolean use) throws CloudException {
        String slot = Cloud.string(p, "type") + "|" + key(p);
        Object[] sent = codes.get(slot);
        if (sent == null || (Long) sent[1] < System.currentTimeMillis() || !sent[0].equals(Cloud.string(p, "code"))) {
            throw new CloudException("CODE_WRONG", "The verification code is wrong or has expired");
        }
        if (use) {
            codes.remove(slot);
        }
        return true;
    }

    private static String password(Map<String, Object> p) throws CloudException {
        String password = Cloud.string(p, "password");
        if (password.length() < 6) {
            throw new CloudException("PASSWORD_TOO_SHORT", "The password needs at least 6 characters");
        }
        return password;
    }

    private Object register(Map<String, Object> p, String uid) throws CloudException {
        String key = key(p);
        if (accounts.containsKey(key)) {
            throw new CloudException("USER_EXISTS", "This account is already registered");
        }
        String password = password(p);
        p.put("type", CODE_REGISTER);
        checkCode(p, true);
        String account = Cloud.string(p, "account");
        Map<String, Object> user = new HashMap<>();
        user.put("uid", "u" + nextUid++);
        user.put("username", account);
        user.put("nickName", account);
        user.put("phoneCode", Cloud.string(p, "countryCode"));
        user.put(account.contains("@") ? "email" : "mobile", account);
        accounts.put(key, user);
        passwords.put(key, password);
        return login(user);
    }

    private Object loginWithPassword(Map<String, Object> p, String uid) throws CloudException {
        Map<String, Object> user = known(p);
        if (!passwords.get(key(p)).equals(Cloud.string(p, "password"))) {
            throw new CloudException("PASSWORD_WRONG", "The password is wrong");
        }
        return login(user);
    }

    private Object resetPassword(Map<String, Object> p, String uid) throws CloudException {
        known(p);
        String password = password(p);
        p.put("type", CODE_RESET);
        checkCode(p, true);
        passwords.put(key(p), password);
        return true;
    }

    private Map<String, Object> login(Map<String, Object> user) {
        Map<String, Object> answer = new HashMap<>(user);
        answer.put("sid", cloud.openSession((String) user.get("uid")));
        return answer;
    }
}
