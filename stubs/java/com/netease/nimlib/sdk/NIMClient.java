// Stand-in for the Netease IM SDK (nimlib): the SDK entry point. Keeps the sign-in state, the
// notification settings and the services (sign-in and user info, held in memory and seeded with
// the backend stand-in's users) for this process.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class NIMClient {
    /** Failure code for a wrong account or token. */
    static final int CODE_BAD_ACCOUNT = 302;
    /** Failure code for a call that needs a signed-in account. */
    static final int CODE_NOT_SIGNED_IN = 403;

    private static Context context;
    private static SDKOptions options;
    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static volatile String account;
    private static boolean notificationEnabled = true;
    private static StatusBarNotificationConfig statusBarConfig;

    private static final Map<Class<?>, Object> services = new HashMap<>();

    static {
        services.put(AuthService.class, new Auth());
        services.put(UserService.class, new Users());
    }

    /** A loginInfo with account and token signs in at once (the saved sign-in of an earlier run). */
    public static void init(Context ctx, LoginInfo loginInfo, SDKOptions sdkOptions) {
        context = ctx == null ? null : ctx.getApplicationContext();
        options = sdkOptions == null ? new SDKOptions() : sdkOptions;
        if (options.statusBarNotificationConfig != null) {
            statusBarConfig = options.statusBarNotificationConfig;
        }
        // Here a valid loginInfo signs in synchronously, before init returns; the real SDK starts
        // an automatic login that finishes later.
        if (loginInfo != null && loginInfo.valid()) {
            signedIn(loginInfo.getAccount());
        }
    }

    public static <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            // Unknown service classes throw here, while the real getService serves every SDK
            // service interface.
            throw new IllegalArgumentException("no such service: " + clazz.getName());
        }
        return clazz.cast(service);
    }

    public static StatusCode getStatus() {
        return status;
    }

    public static synchronized void toggleNotification(boolean on) {
        // The flag is only stored here and nothing in this stub reads it; in the real SDK it turns
        // status-bar message notifications on or off.
        notificationEnabled = on;
    }

    public static synchronized void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        statusBarConfig = config;
    }

    private static void signedIn(String acc) {
        account = acc;
        status = StatusCode.LOGINED;
        ((Users) services.get(UserService.class)).ensureUser(acc);
    }

    private static final class Auth implements AuthService {
        @Override
        public AbortableFuture<LoginInfo> login(final LoginInfo info) {
            status = StatusCode.LOGINING;
            final NimCall<LoginInfo> call = new NimCall<>(new Runnable() {
                @Override
                public void run() {
                    if (status == StatusCode.LOGINING) {
                        status = StatusCode.UNLOGIN;
                    }
                }
            });
            // The answer comes a moment later, as from a server.
            NimCall.MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (call.isAborted()) {
                        return;
                    }
                    // Any non-empty account and token signs in with no server check, unlike the
                    // real SDK, which verifies the token with the IM server.
                    if (info != null && info.valid()) {
                        signedIn(info.getAccount());
                        call.succeed(info);
                    } else {
                        status = StatusCode.UNLOGIN;
                        call.fail(CODE_BAD_ACCOUNT);
                    }
                }
            });
            return call;
        }

        @Override
        public void logout() {
            account = null;
            status = StatusCode.UNLOGIN;
        }

        @Override
        public int getKickedClientType() {
            // Nothing signs this client out from another device here.
            return 0;
        }
    }

    private static final class Users implements UserService {
        private final Map<String, NimUserInfo> users = new LinkedHashMap<>();
        private boolean seeded;

        /**
         * The users of the backend stand-in's seed (property backend.data), as the school's backend
         * registers them on the IM service: account (accid), name and head image.
         */
        private void seed() {
            if (seeded) {
                return;
            }
            seeded = true;
            // Users here come from a local JSON file, not from the IM server as in the real SDK.
            File file = new File(System.getProperty("backend.data", "stubs/backend-data.json"));
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                for (Object o : (List<?>) new Gson().fromJson(in, Map.class).get("users")) {
                    Map<?, ?> info = (Map<?, ?>) ((Map<?, ?>) o).get("info");
                    NimUserInfo user = new NimUserInfo(String.valueOf(((Map<?, ?>) o).get("accid")));
                    user.setField(UserInfoFieldEnum.Name, info.get("nickname"));
                    user.setField(UserInfoFieldEnum.AVATAR,
                            String.valueOf(info.get("face_img")).replace("$BASE", System.getProperty("backend.url", "")));
                    users.put(user.getAccount(), user);
                }
            } catch (IOException e) {
                // no seed file: only the accounts that sign in are known
            }
        }

        synchronized void ensureUser(String acc) {
            seed();
            if (!users.containsKey(acc)) {
                users.put(acc, new NimUserInfo(acc));
            }
        }

        @Override
        public InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
            NimCall<Void> call = new NimCall<>();
            String acc = account;
            if (acc == null) {
                call.fail(CODE_NOT_SIGNED_IN);
                return call;
            }
            synchronized (this) {
                ensureUser(acc);
                NimUserInfo user = users.get(acc);
                for (Map.Entry<UserInfoFieldEnum, Object> entry : fields.entrySet()) {
                    user.setField(entry.getKey(), entry.getValue());
                }
            }
            call.succeed(null);
            return call;
        }

        @Override
        public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
            NimCall<List<NimUserInfo>> call = new NimCall<>();
            List<NimUserInfo> found = new ArrayList<>();
            synchronized (this) {
                seed();
                for (String acc : accounts) {
                    NimUserInfo user = users.get(acc);
                    if (user != null) {
                        found.add(user);
                    }
                }
            }
            call.succeed(found);
            return call;
        }

        @Override
        public synchronized NimUserInfo getUserInfo(String acc) {
            seed();
            return users.get(acc);
        }

        @Override
        public synchronized List<NimUserInfo> getAllUserInfo() {
            seed();
            return new ArrayList<>(users.values());
        }
    }
}
