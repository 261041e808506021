package cn.cmgame.billing.api;

/** Test code alone may make the billing stand-in answer a purchase as paid. */
public class Billing {

	public static void answerPaid(boolean paid) {
		GameInterface.result = paid ? 1 : 2;
	}
}
