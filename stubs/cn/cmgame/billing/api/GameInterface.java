// Stand-in for the billing SDK (outside code): every purchase answers unpaid (code 2); exit confirms.
package cn.cmgame.billing.api;

import android.app.Activity;
import android.content.Context;

public class GameInterface
{
	static int result = 2;

	public interface IPayCallback
	{
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback
	{
		void onConfirmExit();

		void onCancelExit();
	}

	public static void initializeApp(Activity activity)
	{
	}

	public static void doBilling(Context context, boolean b1, boolean b2, final String billingIndex, String extra, final IPayCallback cb)
	{
		((Activity) context).runOnUiThread(new Runnable()
		{
			public void run()
			{
				cb.onResult(result, billingIndex, null);
			}
		});
	}

	public static void exit(Context context, GameExitCallback cb)
	{
		// Confirms at once, where the SDK shows a dialog and waits for the player.
		cb.onConfirmExit();
	}
}
