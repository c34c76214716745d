/*
 * Plays one sound at a time through a single static MediaPlayer, replacing any earlier one.
 * playMusic first releases the old player, then either streams a String source with asynchronous
 * preparation or plays an Integer raw resource at once. It reports to the optional Handler: 0 when
 * playback starts, 1 on completion and 2 on error, with the error's extra as obj when it comes
 * from the error listener. releasePlayer clears the field, so stopPlaying can be called at any
 * time.
 */
package com.renladex.record.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

public class PlayMusicUtils {
    private static MediaPlayer mediaPlayer;

    /**
     *
     * 停止播放
     */
    public static void stopPlaying() {
        //停止之前播放的声音
        releasePlayer();
    }

    public static void releasePlayer() {
        if (null != mediaPlayer) {

            // stop is called only while playing; release follows either way, and clearing the
            // field makes later calls skip this block.
            if(mediaPlayer.isPlaying())mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 播放音乐
     *
     * @param context
     * @param url
     * @param handler
     */
    public static void playMusic(final Context context, final Object url,
                                 final Handler handler) {
        try {
            //停止之前播放的声音
            stopPlaying();
            // A url that is neither String nor Integer leaves mediaPlayer null, so the listener
            // setup below throws and the catch sends 2.
            if (url instanceof String) {
                mediaPlayer = new MediaPlayer();
                //music path
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource(String.valueOf(url));
                // Preparation is asynchronous; playback begins in the prepared listener set below.
                mediaPlayer.prepareAsync();
            }else if (url instanceof Integer) {
                //raw
                if(((Integer) url) == 0){
                    // A resource id of 0 returns with the field left null by stopPlaying, and no
                    // message is sent.
                    return;
                }
                // create returns an already prepared player, so the prepared listener will not
                // start it and message 0 is sent here instead; a null result makes start throw
                // into the catch.
                mediaPlayer = MediaPlayer.create(context, (Integer) url);
                mediaPlayer.start();
                if (null != handler){
                    handler.sendEmptyMessage(0);
                }

            }

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    try{
                        mp.start();
                        if (mp.isPlaying()) {
                            if (null != handler)
                                handler.sendEmptyMessage(0);
                        }
                    }catch(Exception e){}

                }
            });

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {

                    if (null != handler)
                        handler.sendEmptyMessage(1);
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {

                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {

                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = extra;
                    if (null != handler) {
                        handler.sendMessage(msg);
                    }

                    // Returning false makes MediaPlayer call the completion listener next, so the
                    // handler receives 2 followed by 1.
                    return false;
                }
            });

            // 更新缓冲
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
            if (null != handler) {
                handler.sendEmptyMessage(2);
            }
        }
    }
}
