/*
 * Loads a content record by id on an io thread, then on the main thread starts authorization
 * through an anonymous AudioReader. On success the reader stores the returned key and asks the
 * fragment to open the returned URL, passing the key derived from it and the content's title. The
 * fragment acts as the lifecycle source, the request context and the IAudioReader. content is
 * written on the background thread and read on the main thread only after observeOn.
 */
package com.galronor.readbox.audio;

import com.galronor.readbox.BaseViewModel;
import com.galronor.readbox.app.AppGlobal;
import com.galronor.readbox.bean.BaseResponse;
import com.galronor.readbox.bean.Content;
import com.lzy.okserver.audio.AudioReader;
import com.lzy.okserver.bean.AuthorizeCert;
import com.norveto.mediaplay.audio.core.IAudioReader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class MyAudioReadViewModel extends BaseViewModel {
    private Content content;
    private IAudioReader iAudioReader;
    private AudioReader audioReader;
    private MyAudioFragment myAudioFragment;
    private String resourceId;

    /**
     * resourceId must be a decimal number string, because getDetail parses it with Long.parseLong;
     * a null or non-numeric id throws inside the map step.
     */
    public MyAudioReadViewModel(MyAudioFragment myAudioFragment, String resourceId) {
        this.myAudioFragment = myAudioFragment;
        this.iAudioReader = myAudioFragment;
        this.resourceId = resourceId;
    }

    /**
     * 从服务端获取所需文件
     */
    public void initDataDetail() {
        Observable.just(0)
                .map(getDetail())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(myAudioFragment.bindToLifecycle())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // The loading flag is cleared whether or not the fetch succeeded; a failed
                        // or empty response leaves content null, and nothing further happens.
                        setStatusLoading(false);
                        if (content == null) return;
                        audioReader = new AudioReader() {
                            @Override
                            public void toAuthorizeAudio(String url, long contentId, String datafileExternalId, String auth) {
                                super.toAuthorizeAudio(url, contentId, datafileExternalId, auth);
                            }

                            @Override
                            public void onAuthorizeSucceed(AuthorizeCert cert) {
                                super.onAuthorizeSucceed(cert);
                                // The key must be stored before openAudio is called, because the
                                // key passed to it is derived from the stored secret.
                                audioReader.setScrect(cert.getKey());
                                myAudioFragment.openAudio(cert.getUrl(), audioReader.getKey(audioReader.getScrect()), content.getTitle());
                            }

                            @Override
                            public void onAuthorizeError(int errorCode, String errorMsg) {
                                super.onAuthorizeError(errorCode, errorMsg);
                            }
                        };
                        audioReader.toAuthorizeAudio(content.getAuthorizeUrl(), content.getId(), content.getExternalId(), content.getDataFileExternalId());

                    }
                });
    }

    /**
     * The integer passes through unchanged; the step's only effect is to set content when the
     * response succeeds and carries data, leaving content as it was in every other case.
     */
    private Function<Integer, Integer> getDetail() {
        return new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer integer) throws Exception {
                BaseResponse<Content> response = Content.detail(myAudioFragment, Long.parseLong(resourceId), AppGlobal.userId, "0", null);
                if (null == response || !response.isSuccess() || response.getData() == null) {
                    return integer;
                }
                content = response.getData();
                return integer;
            }
        };
    }
}
