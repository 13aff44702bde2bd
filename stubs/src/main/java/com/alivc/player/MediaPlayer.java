// Stand-in for Aliyun's com.alivc.player.MediaPlayer (the Aliyun player SDK is not served): the
// player's callback interfaces.
package com.alivc.player;

public interface MediaPlayer {
    interface MediaPlayerPreparedListener {
        void onPrepared();
    }

    interface MediaPlayerCompletedListener {
        void onCompleted();
    }

    interface MediaPlayerSeekCompleteListener {
        void onSeekCompleted();
    }
}
