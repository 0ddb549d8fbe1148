/*
 * Pages through call records from MessageApi for MessageContract.VoiceView, twenty at a time. Each
 * subscription goes to BasePresenter through addDisposable. page, the last page that loaded, moves
 * only in onNext, so a failed load-more asks the same page again. Both outcomes carry refresh back
 * to the view.
 */
package com.meldatra.tmyl.presenter;

import com.comm.lib.mvp.BasePresenter;
import com.comm.lib.network.rx.ApiException;
import com.comm.lib.network.rx.ApiObserver;
import com.meldatra.tmyl.api.ApiClient;
import com.meldatra.tmyl.api.MessageApi;
import com.meldatra.tmyl.api.RxHelper;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;
import com.meldatra.tmyl.contract.MessageContract;

import java.util.List;

import io.reactivex.disposables.Disposable;

/** Loads the current user's call records page by page (the page number is kept here). */
public class VoicePresenter extends BasePresenter<MessageContract.VoiceView> {
    public static final int PAGE_SIZE = 20;
    private int page = 1;

    public void loadRecords(final boolean refresh) {
        final int next = refresh ? 1 : page + 1;
        ApiClient.create(MessageApi.class).getCallRecords(next, PAGE_SIZE)
                .compose(RxHelper.handle())
                .subscribe(new ApiObserver<List<AudioRecordVO>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(List<AudioRecordVO> records) {
                        page = next;
                        if (getView() != null) {
                            // Here the flag means more may follow: a full page of 20 gives true
                            // and 19 gives false. When the last page holds exactly 20, the next
                            // call returns an empty list and then false.
                            getView().onRecordsLoaded(records, refresh, records.size() >= PAGE_SIZE);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        if (getView() != null) {
                            // refresh tells the view whether a first load or a load-more failed.
                            getView().onRecordsFailed(e.getErrorMessage(), refresh);
                        }
                    }
                });
    }
}
