/*
 * Captures the current time once at construction, formats it into str as year, month, day and
 * time, stores the day of month in the static day, and publishes itself as instance.
 */
package dorvezo;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CopyOfformatTime {
    public static CopyOfformatTime instance; 
    Calendar c;
    public static int day;
    SimpleDateFormat formatter;//格式化时间   
    java.sql.Date curDate;
    public String str;//当前时间    
	public CopyOfformatTime(){
		c =Calendar.getInstance(); 
		formatter = new SimpleDateFormat  ("yyyy年MM月dd日   HH:mm:ss     ");//格式化时间   
    	curDate = new java.sql.Date (System.currentTimeMillis());//获取当前时间
    	str  =  formatter.format (curDate);//当前时间    
		day=c.get(Calendar.DATE);
		instance=this;
	}
}
