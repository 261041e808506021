/*
 * Formats the current time once per instance into str as a year-month-day, hour-minute-second
 * string, stores the day of month in the static day, and publishes the newest instance.
 */
package com;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class formatTime {
	public static formatTime instance;
	Calendar calendar = Calendar.getInstance();
	SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日   HH:mm:ss     "); 
	Date currentDate = new Date(System.currentTimeMillis());
	public String  str = formatter.format(currentDate);
	
	public static int day;
	
	public formatTime(){
		day = calendar.get(Calendar.DATE);
		instance = this;
	}
	
	
}
