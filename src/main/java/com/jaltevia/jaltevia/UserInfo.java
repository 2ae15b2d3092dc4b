package com.jaltevia.jaltevia;

/**
 * The signed-in user as the server sends it (RetrieveAccount, ThirdPartyAccess ...) and as
 * UserInfoManager stores it. A fresh UserInfo() is the signed-out user: empty id, isLogin false.
 */
public class UserInfo {
    public String id = "";
    public String token = "";
    public String sign = "";
    public String avatar = "";
    public String user_name = "";
    public int sys_id;
    public String coins = "0";
    public boolean isLogin;
    public boolean isVip;
    public boolean isSVip;
    public long vip_expires_time;
    public long svip_expires_time;
    public String vipTime = "";
    public String sVipTime = "";
    public String SVipTime = "";
    public boolean isFirstRecharge;

    public String getId() { return id; }
    public int getSys_id() { return sys_id; }
    public String getUser_name() { return user_name; }
    public String getAvatar() { return avatar; }
    public String getCoins() { return coins; }
    public boolean isLogin() { return isLogin; }
    public boolean isVip() { return isVip; }
    public boolean isSVip() { return isSVip; }
    public long getVip_expires_time() { return vip_expires_time; }
    public long getSvip_expires_time() { return svip_expires_time; }
    public String getVipTime() { return vipTime; }
    public String getSVipTime() { return sVipTime; }
}
