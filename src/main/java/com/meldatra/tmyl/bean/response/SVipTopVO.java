/*
 * Read-only SVIP status block: open and sign-status flags, an expiry date kept as a string,
 * privilege and general descriptions, and an optional SVipSignVO.
 */
package com.meldatra.tmyl.bean.response;

public class SVipTopVO {

    private boolean open;

    private boolean signStatus;
    /**
     * Kept as raw text; no date parsing happens here.
     */
    private String expiryDate;
    private String privilegeDesc;
    private String desc;
    private SVipSignVO signVO;

    public boolean isOpen() {
        return open;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getPrivilegeDesc() {
        return privilegeDesc;
    }

    public SVipSignVO getSignVO() {
        return signVO;
    }

    public String getDesc() {
        return desc;
    }

    public boolean isSignStatus() {
        return signStatus;
    }
}
