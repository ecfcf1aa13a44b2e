/*
 * Robolectric tests of SoundUtility's static helpers. The music stream volume goes to its maximum,
 * then steps down and up by one. Playing mp3 assets is observed through ShadowMediaPlayer hooks.
 */
package briroLin.Tips.SunGlasses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SoundUtilityTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void musicVolumeGoesToMaximumAndStepsDownAndUp() {
		// The expected maximum is read from AudioManager, so the assertions hold for whatever
		// range the emulated device reports.
		int max = ((AudioManager) context.getSystemService(Context.AUDIO_SERVICE)).getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		SoundUtility.setSoundVol(context);
		assertEquals(max, SoundUtility.getSoundVol(context));
		SoundUtility.setLowerSoundVol(context);
		assertEquals(max - 1, SoundUtility.getSoundVol(context));
		SoundUtility.setRaiseSoundVol(context);
		assertEquals(max, SoundUtility.getSoundVol(context));
	}

	@Test
	public void playsAnAssetOnceAndNothingForAMissingOne() {
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		// The create listener collects every MediaPlayer in creation order. players.get(0)
		// therefore belongs to the first call and players.get(1) to the second.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// Every source is given a 1000 ms duration and no preparation delay, so idling the looper
		// for 1000 ms carries playback to its completion.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));

		SoundUtility.playMp3atAssets(context, "sample");
		assertTrue(players.get(0).isPlaying());
		assertFalse(players.get(0).isLooping());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		// END is the state a player reaches once released, so the finished player must not be left
		// open.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());

		// Even for an absent asset a player is expected to be created, and it must never start and
		// still end released.
		SoundUtility.playMp3atAssets(context, "missing");
		assertFalse(players.get(1).isPlaying());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(1)).getState());
	}
}
