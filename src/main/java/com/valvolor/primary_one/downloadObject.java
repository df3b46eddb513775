/*
 * Plain holder for one downloadable item: url, video type, group number and name, lesson id,
 * title, view and status text, plus an integer download state, each with a setter and getter that
 * store or return the value unchecked.
 */
package com.valvolor.primary_one;

public class downloadObject {

	
	/**
	 * These fields are package-private, so same-package code can read them without the getters.
	 */
	String url;
	String video_type;
	int group;
	String group_name;
	String lesson_id;
	String title;
	String view;
	String status;
	/**
	 * Public, unlike the other fields, so any class can change it without setDownStatus.
	 */
	public int DownStatus;
	public void setDownStatus (int DownStatus){
		this.DownStatus=DownStatus;
	}
	public void seturl(String url){
		this.url=url;
	}
	public void setvideo_type(String video_type){
		this.video_type=video_type;
	}
	public void setgroup(int group){
		this.group=group;
	}
	public void setgroup_name(String group_name){
		this.group_name=group_name;
	}
	public void setlesson_id(String lesson_id){
		this.lesson_id=lesson_id;
	}
	public void settitle(String title){
		this.title=title;
	}
	public void setview(String view){
		this.view=view;
	}
	public void setstatus(String status){
		this.status=status;
	}
	
	public String geturl(){
		return url;
	}
	public String getvideo_type(){
		return video_type;
	}
	public int getgroup(){
		return group;
	}
	public String getgroup_name(){
		return group_name;
	}
	public String getlesson_id(){
		return lesson_id;
	}
	public String gettitle(){
		return title;
	}
	public String getview(){
		return view;
	}
	public String getstatus(){
		return status;
	}
	public int getDownStatus(){
		return  DownStatus;
	}
}
