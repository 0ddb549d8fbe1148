/*
 * Pairs a room id, which goes to the RoomRequest superclass, with one game command. The nested
 * enum gives each command a title and a confirmation prompt.
 */
package com.meldatra.tmyl.bean.request;

import com.meldatra.tmyl.bean.emums.RoomMode;
import com.meldatra.tmyl.chatroom.RoomManager;

public class RoomGameOperateRequest extends RoomRequest {

    private OpCmd cmd;

    public RoomGameOperateRequest(String roomId, OpCmd cmd) {
        super(roomId);
        this.cmd = cmd;
    }

    public enum OpCmd{

        START("开始游戏","确定开始游戏吗？"),
        NEXT("下一环节","确定进入下一环节？"),
        END("结束游戏","确定结束游戏吗?");

        String title;
        String desc;

        OpCmd(String title, String desc) {
            this.title = title;
            this.desc = desc;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Looks at the current room from the RoomManager singleton only when the command is END.
         * In BECKONING mode, END returns its own longer prompt instead of the stored one. For END
         * this needs a current room to be set, because getCurrentRoom() is dereferenced.
         */
        public String getDesc() {

            if (this == END && RoomManager.getInstance().getCurrentRoom().getMode() == RoomMode.BECKONING){
                return "结束游戏将回到准备阶段并将玩家的心动值清零，是否确认";
            }

            return desc;
        }
    }

}
