/*
 * Holds a user's profile fields as strings; only userName and userImg have getters, so the other
 * three can be read only as package-private fields inside this package.
 */
package com.valvolor.personcenter;

/**
 * 用户的个人信息：名字、用户组、早点、早元和头像地址
 */
public class MyPersonCenterObject {
	String userName;
	String userGroup;
	String zaoDian;
	String userZaoYuan;
	String userImg;

	public void setUserName(String userName) {
		this.userName = userName;
	}
	public void setUserGroup(String userGroup) {
		this.userGroup = userGroup;
	}
	public void setZaoDian(String zaoDian) {
		this.zaoDian = zaoDian;
	}
	public void setUserZaoYuan(String userZaoYuan) {
		this.userZaoYuan = userZaoYuan;
	}
	public void setUserImg(String userImg) {
		this.userImg = userImg;
	}

	public String getUserName() {
		return userName;
	}
	public String getUserImg() {
		return userImg;
	}
}
