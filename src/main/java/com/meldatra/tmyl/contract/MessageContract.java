/*
 * View callbacks for two message pages: the call-record list receives pages with refresh and
 * has-more flags, and the tagged-session list receives the set of tagged user ids, or a failure
 * message.
 */
package com.meldatra.tmyl.contract;

import com.meldatra.tmyl.bean.vo.AudioRecordVO;

import java.util.List;
import java.util.Set;

public interface MessageContract {

    /** The call-record page. */
    interface VoiceView {
        void onRecordsLoaded(List<AudioRecordVO> records, boolean refresh, boolean hasMore);

        void onRecordsFailed(String msg, boolean refresh);
    }

    /** A conversation list narrowed to the users the server tags. */
    interface SessionTagView {
        void onTargetsLoaded(Set<String> userIds);

        void onTargetsFailed(String msg);
    }
}
