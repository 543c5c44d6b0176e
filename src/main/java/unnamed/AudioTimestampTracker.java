/*
 * Holds the polling state for sampling the timestamps of an AudioTrack, and sets how long to sleep
 * between samples in each state. The constructor picks the starting state. On API 19 and up it
 * wraps the track in AudioTimestampV19 and starts in the initializing state. Below 19 there is no
 * timestamp helper and it starts in the no-timestamp state. setState stores the state and rewrites
 * sleepIntervalUs, and resetState returns to initializing only when the helper exists.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.exoplayer2.util.Util;

/**
 * Tracks the polling state and interval used to sample timestamps of an {@link AudioTrack}.
 */
public final class AudioTimestampTracker {

  private static final int STATE_INITIALIZING = 0;
  private static final int STATE_TIMESTAMP = 1;
  private static final int STATE_TIMESTAMP_ADVANCING = 2;
  private static final int STATE_NO_TIMESTAMP = 3;
  private static final int STATE_NO_TIMESTAMP_RECOVERING = 4;

  public long sleepIntervalUs;
  public long lastTimestampPosition;
  public int state;
  public long lastSampleTimeUs;
  public long initialPosition;
  public final @Nullable AudioTimestampV19 timestampV19;

  public AudioTimestampTracker(AudioTrack audioTrack) {
    if (Util.SDK_INT >= 19) {
      timestampV19 = new AudioTimestampV19(audioTrack);
      resetState();
    } else {
      timestampV19 = null;
      setState(STATE_NO_TIMESTAMP);
    }
  }

  /**
   * The state field is written before the switch, so an unknown value is already stored when
   * IllegalStateException is thrown. Intervals are in microseconds: 10_000 is 10 ms, 500_000 is
   * half a second and 10_000_000 is 10 s.
   */
  public final void setState(int state) {
    this.state = state;
    switch (state) {
      case STATE_INITIALIZING:
        initialPosition = 0;
        lastTimestampPosition = -1;
        // Dividing nanoTime by 1000 gives microseconds, matching the other Us fields.
        lastSampleTimeUs = System.nanoTime() / 1000;
        sleepIntervalUs = 10_000;
        break;
      case STATE_TIMESTAMP:
        sleepIntervalUs = 10_000;
        break;
      case STATE_TIMESTAMP_ADVANCING:
      case STATE_NO_TIMESTAMP:
        sleepIntervalUs = 10_000_000;
        break;
      case STATE_NO_TIMESTAMP_RECOVERING:
        sleepIntervalUs = 500_000;
        break;
      default:
        throw new IllegalStateException();
    }
  }

  public final void resetState() {
    if (timestampV19 != null) {
      setState(STATE_INITIALIZING);
    }
  }

  @RequiresApi(19)
  public static final class AudioTimestampV19 {

    public final AudioTrack audioTrack;
    public final AudioTimestamp timestamp;

    public long rawTimestampFramePositionWrapCount;
    public long lastTimestampRawPosition;
    public long lastSystemTimeUs;

    public AudioTimestampV19(AudioTrack audioTrack) {
      this.audioTrack = audioTrack;
      timestamp = new AudioTimestamp();
    }
  }
}
