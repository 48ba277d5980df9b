/*
 * A bound service that receives the band library's order callbacks and turns each one into a
 * broadcast. Results and timeouts carry the response as an extra, while finish carries none.
 * Clients bind through LocalBinder to reach this instance directly, and they listen for the three
 * actions.
 */
package com.brabeza.appdoaluno.Util.biomonitor;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.fitpolo.support.callback.MokoOrderTaskCallback;
import com.fitpolo.support.entity.OrderTaskResponse;

/** The band's service: it hands each answer of the band on to the app as a broadcast. */
public class MokoService extends Service implements MokoOrderTaskCallback {
    /**
     * Receivers filter on these actions; when there is a response, it sits under
     * EXTRA_KEY_RESPONSE_ORDER_TASK.
     */
    public static final String ACTION_ORDER_RESULT = "com.moko.fitpolodemo.ACTION_ORDER_RESULT";
    public static final String ACTION_ORDER_TIMEOUT = "com.moko.fitpolodemo.ACTION_ORDER_TIMEOUT";
    public static final String ACTION_ORDER_FINISH = "com.moko.fitpolodemo.ACTION_ORDER_FINISH";
    public static final String EXTRA_KEY_RESPONSE_ORDER_TASK = "EXTRA_KEY_RESPONSE_ORDER_TASK";

    private final IBinder binder = new LocalBinder();

    public class LocalBinder extends Binder {
        /**
         * Returns the running service object itself, which works for clients in the same process.
         */
        public MokoService getService() {
            return MokoService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private void enviar(String acao, OrderTaskResponse response) {
        Intent intent = new Intent(acao);
        // onOrderFinish passes null, so the finish broadcast has no extra and receivers must not
        // read one for it.
        if (response != null) {
            intent.putExtra(EXTRA_KEY_RESPONSE_ORDER_TASK, response);
        }
        sendBroadcast(intent);
    }

    @Override
    public void onOrderResult(OrderTaskResponse response) {
        enviar(ACTION_ORDER_RESULT, response);
    }

    @Override
    public void onOrderTimeout(OrderTaskResponse response) {
        enviar(ACTION_ORDER_TIMEOUT, response);
    }

    @Override
    public void onOrderFinish() {
        enviar(ACTION_ORDER_FINISH, null);
    }
}
