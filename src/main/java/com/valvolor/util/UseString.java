/*
 * Checks user input against patterns for Chinese-only names, email addresses, one- or two-digit
 * numbers and mobile numbers. It also pulls the last or first six digits out of a string.
 */
package com.valvolor.util;

import android.util.Log;

import java.util.regex.Pattern;

public class UseString {
	/**
	 * 判断只能是汉字
	 * @param nowString
	 * @return
	 */
	public static boolean decide_RealyName(String nowString){
		// Length must exceed 1, so a single character or empty string fails even though the {0,}
		// pattern alone would accept it.
		if(nowString!=null&&nowString.length()>1){
			Pattern RealyName=Pattern.compile("^[\u4E00-\u9FA5]{0,}$");//强制为汉字输入
			return RealyName.matcher(nowString).matches();
		}else{
			return false;
		}
	}

	/**
	 * 判断是否为邮箱
	 * @param nowString
	 * @return
	 */
	public static boolean decide_Email(String nowString){
		Pattern Email= Pattern.compile("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*");// 判断Email是否合法
		// Unlike decide_RealyName, a null argument throws NullPointerException here.
		return Email.matcher(nowString).matches();
	}

	/**
	 * 判断只能输入数字
	 * @param nowString
	 * @return
	 */
	public static boolean decide_Int(String nowString){
		// "7" and "42" pass; "123" fails the length check and "4a" fails the pattern.
		if(nowString.length()>=1&&nowString.length()<=2){
			Pattern Int=Pattern.compile("[0-9]{0,2}$");//强制为数字输入,后面可以规定几位
			return Int.matcher(nowString).matches();
		}else{
			return false;
		}
	}

	/**
	 * 判断是否为手机号码
	 * @param tel
	 * @return
	 */
	public static boolean decide_phoneNumber(String tel){
		// Requires 11 digits: a 13, 14, 15, 17 or 18 prefix, then 8 digits. After 15 the third
		// digit may be any digit but 4.
		return tel.matches("^((13[0-9])|(14[0-9])|(17[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$");
	}

	/**
	 * 返回字符串中数字的最后六位，不足六位时返回空串
	 * @param mString
	 * @return
	 */
	public static String returnNember(String mString){
		String Password="";
		try{
			String NowString = mString.replaceAll("[^\\d]", "");
			// "ab12345678" strips to "12345678" and yields "345678". Fewer than six digits makes
			// substring throw, and a null input throws too; either way the empty string is
			// returned.
			Password = NowString.substring(NowString.length()-6);
		}catch(Exception e){
			Log.e("UseString", "returnNember");
		}
		return Password;
	}
	/**
	 * 返回字符串中数字的前六位，不足六位时返回空串
	 * @param mString
	 * @return
	 */
	public static String returnPsNember(String mString){
		String Password="";
		try{
			String NowString = mString.replaceAll("[^\\d]", "");
			// "ab12345678" yields "123456". Short or null input falls to the catch and returns "".
			Password = NowString.substring(0,6);
		}catch(Exception e){
			Log.e("UseString", "returnNember");
		}
		return Password;
	}
}
