package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

// Stand-in for the JPush client, which connects to JPush's servers: it logs what it is given.
public class JPushInterface {

    public static void setDebugMode(boolean debug) {
        Log.i("JPush", "setDebugMode " + debug);
    }

    public static void init(Context context) {
        Log.i("JPush", "init " + context.getPackageName());
    }
}
