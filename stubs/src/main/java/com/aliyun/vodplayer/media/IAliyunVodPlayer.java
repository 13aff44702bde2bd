// Stand-in for Aliyun's com.aliyun.vodplayer.media.IAliyunVodPlayer (the Aliyun player SDK is not
// served): the VOD player's callback interfaces.
package com.aliyun.vodplayer.media;

public interface IAliyunVodPlayer {
    interface OnCompletionListener {
        void onCompletion();
    }
}
