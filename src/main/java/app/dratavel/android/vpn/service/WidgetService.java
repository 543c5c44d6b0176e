/*
 * Keeps a foreground notification whose custom view shows a VPN connect/disconnect switch. The
 * start method leads to onStartCommand, which calls initWidgetNotification. That method rebuilds
 * the RemoteViews and the notification from OpenVPNService's status and the server saved in shared
 * preferences, then calls startForeground. Calling start again refreshes the notification under
 * the same id. onCreate runs before any start command: it creates the channel and registers
 * clickReceiver, which onDestroy unregisters. Clients that bind get the service object itself
 * through WidgetBinder.
 */
package app.dratavel.android.vpn.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import app.dratavel.android.vpn.MainActivity;
import app.dratavel.android.vpn.R;
import app.dratavel.android.vpn.channel.model.ChannelModel;

import com.google.gson.Gson;

import de.blinkt.openvpn.core.OpenVPNService;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class WidgetService extends Service {

    /** Starts the service, which (re)posts its notification from the current VPN state. */
    public static void start(Context context) {
        // On API 26+ a service started this way must call startForeground shortly after starting;
        // onStartCommand meets this through initWidgetNotification.
        ContextCompat.startForegroundService(context, new Intent(context, WidgetService.class));
    }

    /** Stops the service and removes its notification. */
    public static void stop(Context context) {
        context.stopService(new Intent(context, WidgetService.class));
    }


    /**
     * The most recently built notification; it is null until the first initWidgetNotification call
     * and is replaced on each call.
     */
    @Nullable
    public Notification notification;
    /**
     * Replaced on each rebuild; the text and icon updates below write into this instance.
     */
    @Nullable
    public RemoteViews remoteViews;

    /**
     * Must match between the channel created in onCreate and the builder, or the notification is
     * posted to a channel that does not exist.
     */
    @NotNull
    public final String channelId = "channel_dratavel";
    /**
     * The same id is used for every startForeground call, so a rebuild replaces the shown
     * notification instead of adding another.
     */
    public final int notificationId = 1001001;
    /**
     * The only action in the receiver's filter, so only broadcasts carrying it reach
     * clickReceiver's check.
     */
    @NotNull
    public final String clickAction = "action_notification_button_click";


    @Override
    public final void onCreate() {
        super.onCreate();
        // Notification channels exist only from API 26. Creating a channel that already exists
        // keeps its current importance.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel notificationChannel = new NotificationChannel(this.channelId, this.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
            notificationChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }

        // The receiver is not exported, so only broadcasts from this app reach it; ContextCompat
        // applies this flag on newer APIs and handles older ones.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(this.clickAction);
        ContextCompat.registerReceiver(this, this.clickReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate; without it the receiver would outlive the
        // service.
        this.unregisterReceiver(this.clickReceiver);
    }

    @Override
    public final int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // Every start command, including repeated start calls, rebuilds and reposts the
        // notification from the current state.
        initWidgetNotification();
        // The system does not recreate the service after killing it; the notification returns only
        // when start is called again.
        return START_NOT_STICKY;
    }

    /** Rebuilds and reposts the notification from the current VPN state and the saved server. */
    public final void initWidgetNotification() {
        // A fresh RemoteViews is built on each call, so nothing from an earlier state carries
        // over.
        RemoteViews views = new RemoteViews(this.getPackageName(), R.layout.view_widget_noti);
        this.remoteViews = views;
        // The switch opens MainActivity with "from_widget", whose onNewIntent pops to the home tab
        // and toggles the connection.
        Intent clickIntent = new Intent(this, MainActivity.class).putExtra("from_widget", true)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT on API 23+, FLAG_UPDATE_CURRENT before
        int pendingFlags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT;
        // FLAG_UPDATE_CURRENT makes repeated calls with request code 1 reuse one PendingIntent
        // with the latest extras instead of creating new ones.
        PendingIntent clickPendingIntent = PendingIntent.getActivity(this, 1, clickIntent, pendingFlags);
        // Only taps on the switch area fire this intent; taps elsewhere on the notification use
        // contentIntent.
        views.setOnClickPendingIntent(R.id.layout_connect_noti, clickPendingIntent);
        Intent mainIntent = new Intent(this, MainActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Adds any parent activities declared for MainActivity, so Back from it leads through
        // them.
        stackBuilder.addNextIntentWithParentStack(mainIntent);
        PendingIntent contentIntent = stackBuilder.getPendingIntent(0, pendingFlags);
        NotificationCompat.Builder builder = (new NotificationCompat.Builder(this.getApplicationContext(), this.channelId)).setSmallIcon(R.drawable.ic_app);
        this.notification = builder.setColor(ContextCompat.getColor(this.getApplicationContext(), R.color.colorPrimary))
                .setCustomContentView(this.remoteViews).setOngoing(true).setAutoCancel(true)
                .setShowWhen(false).setContentIntent(contentIntent).build();

        // The file name must match the one the rest of the app writes
        // "key_server" into, or the default below is always used.
        SharedPreferences sharedPreferences = getSharedPreferences("app.dratavel.android.vpn.unblock.proxy.secure.pro", MODE_PRIVATE);
        // Stays null if parsing throws, which leads to an empty server name below.
        ChannelModel channelModel = null;
        sharedPreferences.getString("key_channel", "");
        try {
            // When the key has never been written, the built-in default server JSON is parsed
            // instead.
            String keyServer = sharedPreferences.getString("key_server_v3_1", "{\n    \"id\": 2905320,\n    \"hostName\": \"\",\n    \"ip\": \"203.0.113.10\",\n    \"image\": \"\",\n    \"image2\": \"\",\n    \"countryName\": \"Best Location\",\n    \"countryCode\": \"sg\",\n    \"quality\": 10,\n    \"configData\": \"Ui/7bJyHojKYkWRjeBIne3x+Ad7H7L4buqVz92CkZMNbNezHG/dxp0TzovQQEkUCj2lAfsFqhsrv8h8yHGt/qG1q+V1EimsvX6dxaRVtJ4fcqAwNHYsfIJM4avocy4zHdxwO1AKbf/slKiEE/ZsBmR/54ft87GFc/Cay4wGov1ZnAPLILvwX1UHit03mUIotmKHZGSAPJCFXOvvHzpIpHzy5rZnEr5duAHf3uHUj60V5MrTHMMnCjr1THnqStylJHi1bTO29kl0pZoI1cLIjZJyaljZF9295HEfNQJWpOwlZ/9bMKlXzajtigIwys1tfqYjwh91FYVwc/sfP4bqkq6VpUDlUJgENP3NuMzM2Tr4scETPrAlhJ/Sc5ajQ7LcuaJL88SxI5cSizB0I7pbLcM+i9wXqB8W1f2LNZGr/EnSNsTN7uJJ8pTUjbuQ6CuXUxLQffIEYJOFCBcf9Q/wQDvptfQXrQZ18qCm/GgYVQNTe2nBHXnegzCouurkOI3jhc4O9uSheg59lpZs1yUMcK5enczxWiaNVF1DeeiozK5YPFrapKypQwY9vtGcy8MGfeHQWbSFJDy6i+GLo9A0Q8lTVuyKyFb+/fgRho0rspJNeAAqhlaasQLeXkJX1NGyBbRwt2+QeoTrmdw4AjIhdL3bRGcce/snNlHcMnONLf0EIDf81PF/aDjRJQd8CuporHGpkql4qfACqGTe8/3pZ2HpY1m+uKUHRJ1PPfpQbBlb/62q1Mflp+rAta/BCzH8qZr4ts0epm3YQ8+bAmoDAosipCeokQronAqMB0sK3Dj29T/zrwLQheFhEvpEKypDG1xFpw+YVk0BZKSeBVk6mvZNoSsoRUHeYoSyW8AY5Bx6pVEEXTC9/ce9qfru0Sy4yqRV3ii/x5BTqBz9DUfljiGDICFyLlgikJ7Br5Jn7a/hVEivQ86tC2N/xtfLfy38/QVIy+aAiisk9Ogg5sK0R8PI3iyiY4RTvzfE6P0tG1C0YpPTRX4og/8uFGlF6x1zu/VvrfDPD+NfUK7VlK0ahbz5qKLs1jRBEkm8dM6hWrxGymMhMg1osyNMTqzJuj73MCZ5TTl3rGazR3wcHoT4kAd2XBIu+70ddw1NY6u9gjYNtMdCZptOXPSRvNcxdVmy3n95yp1F7AF323XhBlKa8tR/Ohy0eEI1JfUEjR3h8H8AqonBfnI6I/lkYh7xKcreCmHXCEmnnNCKMw1m4+TwrWxlYlxLCdSdL2IqCAqhdwrgWSBtg+Hh02dMS692ziTxQgUEJETpiA++9LneY2cKf5FmqpKEPMOhBOHK8y7H+Sex4tV2sw8QZh70xKL07zy6Yxl2XSEVXepgHho41/AA+ygdOP2i22XYsi9wQmqSOaSWgAnXvmtuWKHACfsy/Tj52/TfsBXHPIuQ9EsEMi1QblZZN+AfFhSjvRbkqH1hJhWTOQ1bf5gQ+Ee49c1pSIc6m9AoBdpy+XTDrAhW9bgc5ZEGTXD9XH5L26I8ByfF0GRIgSZjiitdaQi6WjckAiQNB7ko4sANp9G4K5vHWsbOAs1x6TEan+Ut0DEMUvRlB9L56WNZvrilB0SdTz36UGwZWSDOqKbKhf1Ml6+O/rDoAAfJZCfFrtOTDbNpirfONQVEw55b4g/vEIXbKaWoi6zrcpEJbWtzvxvmKe7IzHww0moqai72hcTXRKPqhSprXyOWgsr1uEZVhl7rbK9gMREfPT7LiJ1FA2I0uhlEtwJtQfAEQs7k9pEehY+uduEqMyY34SzMqrXXlvHEQ5B3N5zuDFI00+5dUnYd3JzIb9LvSgF4ACqGVpqxAt5eQlfU0bIFQ/HbXp4rtad+R0CE0qU/KKe1u5h5iZfo9XqNDkyYX+0N2xpWq6mdsubwHtPbD517n/N93ouW/+0/sjWq91LfsvF3k8pPttTJuvyPZrDzWOUV3p3sMGNeku2qdx6wK9PJBWC1QJ/kO3AJ0byKOfjLEnZQWR6rJcOBnwMNFMXGii7AMMCpCrvhSBB2Jf/YoA+hyDXvQ/VOkUxoMeBzlEs+ujKm/Wq9WZGX+RX57I+NyxjGu8YVnk3qiqbpfUbQcObGyFJWHD14ZVIGszZCqIDInhj5jwdXcIYayu+LcW/0Pc1pfpoXhHzwVyNRwps8RM4gsE6eygThvx5HkQvt+5jwIHp0EmV7nG/8Ymbwg16Z5qtI2rqNkJ36BXx3Qglr8LLR9yKVGJcLiXmG0CknNXtsQ9wtPhtMUSIgifsyIaR/gXqSmjm0Cxf7hoebv0rRQ2MTnvBgUVO18TvdHhOF3zCqTtIC6kNsEPP481dA1MaoHjSl4X1wARG9YxrppIdozQk6NZDJ81ser54oVckNm1IxD4a5GV94kj4Y0IDmbOJRJJ/KYueEfsIlrRXKqFenqOTW8D6qN6ZZ2uNFJB5KDi4OKMcSXvWQNqLi3yfVugd3YY3/HW7ZlxZaTmJiZOOGvxG5YM+0ycTbqu8J97cVtIBmrcIYlNldTX0Ed+tcd4t4UmokfE7mN78vgVew/hN7ZZ+468dW943et0DdAnjSXHH1RsUaNBCKsRvE8ilbv9Bkd3b28TxbIqyEEf4DF0ovzv4d22vJ/f4KWH7T5tjvmNeSHRCsVPY/3gjhEiMllQ/untyRBCcO0jCR+HUei8EgBiTNOsuFCsZIqn1pi87VAK2eGPcw/q+Yj3qofhS8Fgug/EsjMZc9ReTZblUxEI+RSYmYU8XgA189N46vgci5jJSB6fSvikbkYsaA+tKjaWRBG+xFX0NDwKZQL09tIVlLm9FhZadNh6yADyXZZ3xPYA7pj7zESC6d2WfgOq44bb/IR5fuADvPHQ+XCKtVqpGL7cWDY1D2HpEzGpVdC6Udcwj0bpy8DK8/QeRVXMoumqtEqlT9E/ZinmE1D61rK0p3hYvqmRaJKP/4fsTuKou2NhpAu/4m1Ex+7MQL+RRPUlEHlV4YR+c3C4vfXOalN2jPXbYtZg1KWoAC8RmJtljx6o9Xr7miiAkcr8u/ojWq8NtqvtUOSYN+9GxKi+ema5c1We1b154buZ0BgrTHpBTXW+4y/Q3bGlarqZ2y5vAe09sPnXmKKRupP9FR3DvUf49aIPl3PuzPxL/AwQ5YQ6/8GrozJEjW4JBIheef0SOi95d1zurjVAxpOsrB5nnqrWqDbS0jeIyZnv8SNOf+s898F7yQpPmgPWEj5AD8XqDmsLszcksBi7dNcqPsgqdKZyF3O+tHoKSBzovCPBcCYlEwULqdSpYKJCXHoURzo5jk88AI9nGvWsMKJNsy2K4F4EHvqr9torDd1ipb4IOPRLlGFyhkH6W4FX0Hi95jwo5S8xdO6veEcZHYR5LVEhfA7BfgMpGsz3+d5fVUc5DG6GSZ99jqC14m/mRBuN/2mLBDJkOU7MqvA+3Lr2VtgIx5p2RceIlUKGVkrRqulBmlvbzdI4kGyocuy7gOkMnG/0CYvAQgWLhZRbspgZYjG7/jF7G0dde1Bt7ng4if/FPSNOIQ71go+KGj/z/5i8bzcgIq4O5wkPv6L2K5pLMVyKt0thADnnsMczb4wpacJA1fyTKuehKUkkl/1SU1vi6jAR7j2aO5ORsEfdJHLJgtdy4kpot8ODwjuu4mmdzOBOiumlhX3uMV2r9kC39yMCM7fj3v9EOR+7Kol2+AkfeLmID/SYg9N9wQ+VPn+mwIZK3YzZYjfabK+tiFej04nLxwL22tCtIogPqvaqb2oMKJw4exFUpioaVyUxOCG5Ay5bmrWPPC3gJAqdYMoxCUurcw9G9qHf0+BVkFt8VNBm1jFs4addDUmBWrG7Xc+rNhzsnQqamZ6tbxVRXuobMjI1qdl6W4mR7hpKUBpV/+JSgBEdtxhs5DV06aTrX52rv5IXG2pElJfcjZmX7UufbFkzATIY1x3uzk4tND+0XPAeb6S06rGaIBsKtbsihaTAd9dQ6bSqiQJpVRXFt+GjoNLUgJEQuT1zy8wge/XLREwXUL/D8nWb0q/FtWTDIZCQVaKs55l1a3bnfoh/zb7af/EZiTdsS901+A6Q4gRD5iWMaYnSC45pDU+evLJKjwhJgZiL987CRQdhBZ9s0yAl+vfw5Wgr61eQ4oJ174f42H26NN/I08sfPFpwMEA1tkS6HOiaPbmF2nPCUjRWeRBpg4yf5pNzdI2rVXHkuwESttqixbhp1wQLaPsQT6AFLtJ/HQqgpGI23+FcSX/bE+TVF3TBVDiIH++QhHCjoRBpyVKajcBL26Q15/2n+BlRGrEOCA5zGhFf3ccOsEAxR7Z9E4RKn/xfH6oNrxFqApn8BiPvrQZ0M+vPMdniRhHpog5Uob7+LkeZf/tzcnJ6i6k/SpjLGsOWHS2sgK1mLQkw968YjhvJytsLZMuPV4ks1K6KMLUt2OQM79xgjPvmGeZJz9OBAXzlXzEoFEHFq27vyRpxSxF/H/ly67oXeWz6BVLjiprcJjdErUqEZl44NrjOAacuPkTC+wYGAbc/6pVvDIH0OWASxOJljmDmDTj60lX/TWdXBbto0Q1Pjfz6d8QwoqUzuof3SJMyL9SExScXE1f6FnMdUZ30/YGjOePIWG0lSMTL1KnNV7tDc5wTI3bTzU/omTWilXmPIaLpp47zpkePhRUZCz+rARLe1zfFmc6v383/5zjv2KGqNa/gT/1/3oj8HITHB3xr3SEfRsw3s/3f5oxFc4iSMXadPa2IV6PTicvHAvba0K0iiA+e6ZpiLUUM2v6tn02MFeDPS2iywFDLg1C0RP+HhImPhQ=\",\n    \"userName\": \"9UngGsIvgKZIRE1trDjEhQ==\",\n    \"password\": \"6hTi+OD8RARCvenpUmCOYdb1dMaE9DkyTa7uslH3hkI=\"\n  }");
            // An empty stored value becomes "{}", which Gson parses into a model with unset fields
            // rather than null.
            if (keyServer == null || keyServer.isEmpty()) keyServer = "{}";
            // Malformed JSON throws, and the catch below leaves channelModel null.
            channelModel = new Gson().fromJson(keyServer, ChannelModel.class);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Example: a null model or a null countryName gives "", so the connect text is formatted
        // with an empty server name.
        String currentServer = channelModel != null && channelModel.getCountryName() != null ? channelModel.getCountryName() : "";
        String warning;
        // Only the exact status "CONNECTED" selects the disconnect text; any other status shows
        // the connect text with the server name.
        if ("CONNECTED".equals(OpenVPNService.getStatus())) {
            warning = this.getString(R.string.widget_desc_disconnect);
        } else {
            // The saved server's country name is passed as the format argument of
            // widget_desc_connect.
            warning = this.getString(R.string.widget_desc_connect, currentServer);
        }

        RemoteViews textRemoteViews = this.remoteViews;
        if (textRemoteViews != null) {
            textRemoteViews.setTextViewText(R.id.content_noti, warning);
        }

        // The icon uses the same CONNECTED test, so the switch shows on only while connected.
        int statusIcon = "CONNECTED".equals(OpenVPNService.getStatus()) ? R.drawable.widget_vector_switch_on : R.drawable.widget_vector_switch_off;
        RemoteViews iconRemoteViews = this.remoteViews;
        if (iconRemoteViews != null) {
            iconRemoteViews.setImageViewResource(R.id.iv_status_noti, statusIcon);
        }

        Notification currentNotification = this.notification;
        if (currentNotification != null) {
            // Posting through startForeground both shows the notification and meets the foreground
            // requirement that start creates.
            this.startForeground(this.notificationId, currentNotification);
        }
    }

    @Override
    @Nullable
    public final IBinder onBind(@Nullable Intent intent) {
        // Returns the same WidgetBinder instance to every client; it hands out this service.
        return this.binder;
    }

    /**
     * Created together with the service, so getService on it always returns this instance.
     */
    @NotNull
    public final WidgetService.WidgetBinder binder = new WidgetService.WidgetBinder();


    /**
     * Set up at construction, so it already exists when onCreate registers it.
     */
    @NotNull
    public final BroadcastReceiver clickReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(@Nullable Context context, @NotNull Intent intent) {
            if (WidgetService.this.clickAction.equals(intent.getAction())) {
                // The click is received but no action is taken.
            }

        }
    };

    /**
     * Returns the service object directly, so it is usable only by clients in the same process.
     */
    public final class WidgetBinder extends Binder {
        public WidgetService getService() {
            return WidgetService.this;
        }
    }
}
