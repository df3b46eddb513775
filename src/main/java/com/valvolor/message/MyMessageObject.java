/*
 * Holds the two message rows that GetMessage.getMessage builds, with plain setters and getters
 * over package-private fields.
 */
package com.valvolor.message;

/**
 * 消息页的内容：nums 为 "y" 时有通知（最新一条的时间和内容），shu 为 "y" 时有上课提醒（arr1，最新一条）
 */
public class MyMessageObject {
	/**
	 * nums and shu are null when the fetch failed, and each retime/content pair stays null unless
	 * its flag was "y".
	 */
	String nums;
	String shu;
	String retime;
	String content;
	String arr1retime;
	String arr1content;

	public void setnums(String nums) {
		this.nums = nums;
	}
	public void setshu(String shu) {
		this.shu = shu;
	}
	public void setretime(String retime) {
		this.retime = retime;
	}
	public void setcontent(String content) {
		this.content = content;
	}
	public void setarr1retime(String arr1retime) {
		this.arr1retime = arr1retime;
	}
	public void setarr1content(String arr1content) {
		this.arr1content = arr1content;
	}

	public String getnums() {
		return nums;
	}
	public String getshu() {
		return shu;
	}
	public String getretime() {
		return retime;
	}
	public String getcontent() {
		return content;
	}
	public String getarr1retime() {
		return arr1retime;
	}
	public String getarr1content() {
		return arr1content;
	}
}
