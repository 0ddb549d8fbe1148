/*
 * Base for call-record row adapters over AudioRecordVO. It only passes the row layout up and
 * leaves convert to each subclass.
 */
package com.meldatra.tmyl.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.meldatra.tmyl.bean.vo.AudioRecordVO;

/**
 * Rows of the call-record page; each UI version supplies its row layout and convert().
 */
public abstract class VoiceAdapter extends BaseQuickAdapter<AudioRecordVO, BaseViewHolder> {

    public VoiceAdapter(int layoutResId) {
        super(layoutResId);
    }
}
