/*
 * Captures the current time once per instance. Field initializers format it into str with a fixed
 * pattern. The constructor then stores the day of month in the static day and publishes itself as
 * instance.
 */
package dalviDor;

import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class FormatTime {

	public static FormatTime instance ;
	
	Calendar calendar = Calendar.getInstance(); 
	
	SimpleDateFormat formatter = new SimpleDateFormat("yyyy\u5e74MM\u6708dd\u65e5   HH:mm:ss     ");     
	Date curDate = new Date(System.currentTimeMillis());//获取当前时间     
	public String str = formatter.format(curDate);    //格式化当前系统日期
	
	public static int day ;
	
	public FormatTime()
	{
		// Field initializers have already run here, so calendar holds the construction time; each
		// new instance overwrites the shared day and instance.
		day = calendar.get(Calendar.DAY_OF_MONTH);  
    	instance = this ;
	}	
	
}
