package app.device;

import android.content.Context;
import android.os.CountDownTimer;

import app.premium.PreferenceStore;

/**
 * Counts down a stored amount of time and reports it to the listener as hours and minutes.
 */
public class RemainingTimeCounter {

    public interface TimeListener {
        void onTimeChanged(String formattedTime);
    }

    private CountDownTimer timer;
    private final PreferenceStore preferences;
    private final TimeListener listener;

    public RemainingTimeCounter(Context context, TimeListener listener) {
        this.preferences = new PreferenceStore(context);
        this.listener = listener;
    }

    /**
     * Truncates to whole minutes, so 5,399,999 ms gives 89 minutes and "1h29m", and 7,200,000 ms
     * gives "2h". Anything under one minute shows "0h".
     */
    private String formatRemaining(long ms) {
        long totalMin = ms / (60 * 1000);
        long h = totalMin / 60;
        long m = totalMin % 60;

        return (m == 0) ? (h + "h") : (h + "h" + m + "m");
    }

    public void start() {
        // A timer from an earlier start is stopped first, so only one writes the preference.
        cancel();

        long saved = preferences.getLong("tempo_restante_ms", 0);
        // A stored value of zero or below falls back to two hours, which is 7,200,000 ms.
        long tempoInicial = (saved > 0)
                ? saved
                : 2L * 60L * 60L * 1000L; // 2h se não houver valor salvo

        // Written back before the timer starts, so the key holds the starting value even if no
        // tick ever arrives.
        preferences.putLong("tempo_restante_ms", tempoInicial);
        listener.onTimeChanged(formatRemaining(tempoInicial));

        // Ticks every 60,000 ms. The callbacks run on the Looper of the thread that calls start.
        timer = new CountDownTimer(tempoInicial, 1 * 60 * 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Saved on every tick, so a later start resumes from the last minute reached
                // rather than from two hours.
                preferences.putLong("tempo_restante_ms", millisUntilFinished);
                listener.onTimeChanged(formatRemaining(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Storing zero makes the following start fall back to two hours, so the countdown
                // repeats without end.
                preferences.putLong("tempo_restante_ms", 0);
                listener.onTimeChanged("0h");
                start();
            }
        }.start();
    }

    /** Stops the countdown, e.g. when the owning screen is destroyed. */
    public void cancel() {
        if (timer != null) timer.cancel();
    }
}
