package wkhw.guess.siyecao;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import java.io.IOException;

/**
 * Streams a whole song from an address and keeps a seek bar at the playing position.
 */
public class Player {
    public MediaPlayer mediaPlayer;
    private SeekBar skbProgress;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Moves the seek bar once a second while the song plays. */
    private final Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer.isPlaying()) {
                int duration = mediaPlayer.getDuration();
                // The duration may be unknown or zero for a stream, and this guard keeps the
                // division from failing.
                if (duration > 0) {
                    // The long keeps max × position from overflowing an int: max 1000 at 3,000,000
                    // ms would be 3×10⁹.
                    skbProgress.setProgress((int) ((long) skbProgress.getMax() * mediaPlayer.getCurrentPosition() / duration));
                }
                // Reschedules only while playing, so the loop ends once the song stops. playUrl
                // starts it again.
                handler.postDelayed(this, 1000);
            }
        }
    };

    public Player(SeekBar skbProgress) {
        this.skbProgress = skbProgress;
        mediaPlayer = new MediaPlayer();
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Blocks while the song is fetched, so it is called off the main thread.
     */
    public void playUrl(String url) {
        try {
            // reset returns the player to idle so setDataSource works when the player is reused.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepare();
            mediaPlayer.start();
            handler.post(updateProgress);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }
}
