/*
 * Static helpers that read and change the music stream volume through AudioManager, and play an
 * mp3 from assets with a new MediaPlayer on each call.
 */
package briroLin.Tips.SunGlasses;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

public class SoundUtility {
	

	/**
	 * Jumps the music stream straight to its maximum index with no flags, so no volume UI appears.
	 */
	public static void setSoundVol(Context context) 
	{
		AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		audioManager.setStreamVolume( AudioManager.STREAM_MUSIC,maxVolume,0);
	}
	
	/**
	 * Lowers the music stream by one step and shows the system volume UI.
	 */
	public static void setLowerSoundVol(Context context) 
	{
		((AudioManager)context.getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(
				AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_LOWER,
						AudioManager.FLAG_SHOW_UI);
	}
	
	/**
	 * Raises the music stream by one step and shows the system volume UI.
	 */
	public static void setRaiseSoundVol(Context context) 
	{
		((AudioManager)context.getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(
				AudioManager.STREAM_MUSIC,
						AudioManager.ADJUST_RAISE,
						AudioManager.FLAG_SHOW_UI);
	}
	
	/**
	 * Returns the current music stream index, which runs from 0 to the stream maximum.
	 */
	public static int getSoundVol(Context context) 
	{
		return ((AudioManager)context.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC);
	}
	
	/**
	 * Plays assets/<mp3File>.mp3 once, so the name is passed without the extension. Any failure,
	 * including an asset that openFd cannot open, is only logged, the player and asset are
	 * released and nothing plays.
	 */
	public static void playMp3atAssets(Context context,String mp3File){
		MediaPlayer mPlayer = new MediaPlayer();
		AssetFileDescriptor assetFileDescriptor = null;
        try 
        { 
            assetFileDescriptor = context.getResources().getAssets().openFd(mp3File+".mp3"); 
            mPlayer.setDataSource(
            		assetFileDescriptor.getFileDescriptor(), 
            		assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
            mPlayer.prepare(); 
            mPlayer.start();
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
				@Override
				public void onCompletion(MediaPlayer mp) {
					// Frees the player after playback. Each call makes its own player.
					mp.release();
				}          	
            });
            // Closing the descriptor is fine here because the player has already taken it in
            // setDataSource.
            assetFileDescriptor.close();
        } 
        catch (Exception e) 
        { 
            e.printStackTrace();
            mPlayer.release();
            if (assetFileDescriptor != null) {
                try { assetFileDescriptor.close(); } catch (Exception closeError) { }
            }
        } 
	}
}
