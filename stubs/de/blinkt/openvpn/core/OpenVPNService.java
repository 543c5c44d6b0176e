/*
 * Stand-in for OpenVPN for Android's de.blinkt.openvpn.core.OpenVPNService (the engine's VpnService;
 * a device-level host, not served and not rebuilt here). It opens no tunnel. It keeps the engine's
 * status and reports it the way the engine does: LocalBroadcastManager action "connectionState" with
 * extra "state" on each state change (WAIT, AUTH, GET_CONFIG, ASSIGN_IP, CONNECTED; CONNECTRETRY
 * when the config names no server; DISCONNECTED after OpenVPNThread.stop), and, once a second while
 * connected, extra "connectStatus" (a ConnectStatus with this app's traffic since the connection came
 * up, from TrafficStats). The steps run on the main looper.
 */
package de.blinkt.openvpn.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

import de.blinkt.openvpn.model.ConnectStatus;

public class OpenVPNService {
    public static final String ACTION_CONNECTION_STATE = "connectionState";
    /** Delay between two connecting states, and between two traffic reports, in ms. */
    static final long STEP_MS = 500;
    static final long TICK_MS = 1000;
    private static final String[] CONNECTING_STATES = {"WAIT", "AUTH", "GET_CONFIG", "ASSIGN_IP", "CONNECTED"};

    private static Handler handler;
    private static String status = "";
    private static Class<? extends Activity> notificationActivityClass;
    private static Context appContext;
    /** Bumped by each start and stop, so steps of an older connection are dropped. */
    private static int session;
    private static long connectedAt;
    private static long baseRx;
    private static long baseTx;
    private static long lastRx;
    private static long lastTx;

    public static String getStatus() {
        return status;
    }

    /** Back to the idle status "" (the app calls this once it has shown DISCONNECTED). */
    public static void setDefaultStatus() {
        status = "";
    }

    /** The activity the engine's notification opens (the stand-in posts no notification). */
    public static void setNotificationActivityClass(Class<? extends Activity> activityClass) {
        notificationActivityClass = activityClass;
    }

    /** Entry used by OpenVpnApi.startVpn. */
    public static void start(Context context, String config, String country, String userName, String password) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        handler().removeCallbacksAndMessages(null);
        final int current = ++session;
        VpnStatus.logState("START", country);
        if (!hasRemote(config)) {
            post(current, 0, () -> updateState("WAIT"));
            post(current, STEP_MS * 2, () -> updateState("CONNECTRETRY"));
            return;
        }
        for (int i = 0; i < CONNECTING_STATES.length; i++) {
            final String state = CONNECTING_STATES[i];
            post(current, STEP_MS * i, () -> {
                if ("CONNECTED".equals(state)) {
                    connectedAt = SystemClock.elapsedRealtime();
                    baseRx = lastRx = uidRx();
                    baseTx = lastTx = uidTx();
                }
                updateState(state);
                if ("CONNECTED".equals(state)) scheduleTick(current);
            });
        }
    }

    /**
     * Ends the connection. DISCONNECTED is reported on the next main-loop pass, unless nothing was
     * running, or a new connection starts first (a new profile replaces the running one without a
     * separate disconnect).
     */
    static boolean stopConnection() {
        handler().removeCallbacksAndMessages(null);
        final int current = ++session;
        if (status.isEmpty() || "DISCONNECTED".equals(status)) return false;
        post(current, 0, () -> updateState("DISCONNECTED"));
        return true;
    }

    /** A usable config names at least one server: a "remote <host> ..." line. */
    static boolean hasRemote(String config) {
        try (BufferedReader reader = new BufferedReader(new StringReader(config))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] words = line.trim().split("\\s+");
                if (words.length >= 2 && "remote".equals(words[0])) return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /** On the current main looper (a test environment may give a new one). */
    private static Handler handler() {
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private static void post(int forSession, long delay, Runnable step) {
        handler().postDelayed(() -> {
            if (forSession == session) step.run();
        }, delay);
    }

    private static void scheduleTick(int forSession) {
        post(forSession, TICK_MS, () -> {
            long rx = uidRx();
            long tx = uidTx();
            ConnectStatus connectStatus = new ConnectStatus(
                    SystemClock.elapsedRealtime() - connectedAt,
                    rx - baseRx, tx - baseTx, rx - lastRx, tx - lastTx);
            lastRx = rx;
            lastTx = tx;
            Intent intent = new Intent(ACTION_CONNECTION_STATE);
            intent.putExtra("connectStatus", connectStatus);
            send(intent);
            scheduleTick(forSession);
        });
    }

    private static void updateState(String state) {
        status = state;
        VpnStatus.logState(state, null);
        Intent intent = new Intent(ACTION_CONNECTION_STATE);
        intent.putExtra("state", state);
        send(intent);
    }

    private static void send(Intent intent) {
        if (appContext != null) LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }

    /** This app's received bytes; 0 where the device does not count them. */
    private static long uidRx() {
        return Math.max(TrafficStats.getUidRxBytes(Process.myUid()), 0);
    }

    private static long uidTx() {
        return Math.max(TrafficStats.getUidTxBytes(Process.myUid()), 0);
    }
}
