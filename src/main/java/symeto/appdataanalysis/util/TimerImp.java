/*
 * Runs a callback repeatedly through one Handler on the main looper. start() posts a
 * self-rescheduling runnable whose first delay is the full period, and cancel() removes it.
 * Because the runnable reposts only after exectue() returns, a slow callback pushes every later
 * tick back.
 */
package symeto.appdataanalysis.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Calls its callback's exectue() every period on the main thread, from start() until cancel().
 */
public class TimerImp {

    /** period when the server gives none: 60 s */
    private static final long DEFAULT_PERIOD = 60 * 1000L;

    public interface ITimerCallBack {
        void exectue();
    }

    private final long period;
    private final ITimerCallBack callBack;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Runs on the main thread, so a blocking callback stalls the UI as well as the timer.
            callBack.exectue();
            handler.postDelayed(this, period);
        }
    };

    public TimerImp(long period, ITimerCallBack callBack, Context context) {
        this.period = period;
        this.callBack = callBack;
    }

    public TimerImp(ITimerCallBack callBack, Context context) {
        this(DEFAULT_PERIOD, callBack, context);
    }

    public void start() {
        // Removing any pending tick first means a second start() restarts the countdown instead of
        // adding a second chain that would double the rate.
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, period);
    }

    public void cancel() {
        handler.removeCallbacks(tick);
    }
}
