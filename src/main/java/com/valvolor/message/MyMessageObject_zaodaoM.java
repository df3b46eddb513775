/*
 * Holds one notice from GetMessage.getMessageZaodao: its title, content and retime as the server
 * sent them, with no checks.
 */
package com.valvolor.message;

/**
 * 一条早道通知
 */
public class MyMessageObject_zaodaoM {
	String title;
	String content;
	String retime;

	public void settitle(String title) {
		this.title = title;
	}
	public void setcontent(String content) {
		this.content = content;
	}
	public void setretime(String retime) {
		this.retime = retime;
	}

	public String gettitle() {
		return title;
	}
	public String getcontent() {
		return content;
	}
	public String getretime() {
		return retime;
	}
}
