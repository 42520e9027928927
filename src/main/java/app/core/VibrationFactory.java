package app.core;

import android.os.VibrationEffect;

/**
 * Builds vibration effects.
 */
public final class VibrationFactory {
    private VibrationFactory() {
    }

    /** A one-shot waveform (no repeat). */
    public static VibrationEffect createWaveform(long[] timings) {
        // A repeat index of -1 plays the waveform once.
        return VibrationEffect.createWaveform(timings, -1);
    }
}
