package com.dorberen.tv;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorberen.tv.ui.dialog.DialogError;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.StandInServer;

/** Packages, the QR payment and the order list against the stand-in pay server, which answers unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

	@Before
	public void setUp() {
		StandInServer.start();
		StandInServer.collected().clear();
	}

	@After
	public void tearDown() {
		StandInServer.resetPay();
	}


	/** as the Me tab's "my order" tile starts it */
	static OrderActivity startOrder() {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("activity", "PersonalInfoFragment");
		return Robolectric.buildActivity(OrderActivity.class, i).setup().get();
	}

	static boolean paySucceededBroadcast() {
		for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			if ("PAY_SUCCESS_BROADCAST".equals(i.getAction()) && "1".equals(i.getStringExtra("id"))) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void packageOpensPayWithItsItemAndPrice() {
		OrderActivity order = startOrder();
		order.findViewById(R.id.linear_order_year).performClick();
		Intent pay = shadowOf(order).getNextStartedActivity();
		assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("3", pay.getStringExtra("itemid"));
		assertEquals("49.99", pay.getStringExtra("amount"));
		assertEquals("PersonalInfoFragment", pay.getStringExtra("action"));

		// from a single-pay album: only the album's tile, at the album's price
		Intent single = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("activity", "FilmAndTelevisionFragment")
				.putExtra("payId", "103").putExtra("albumPrice", "5.00").putExtra("payName", "Album 103").putExtra("payType", true);
		OrderActivity album = Robolectric.buildActivity(OrderActivity.class, single).setup().get();
		assertEquals(View.GONE, album.findViewById(R.id.linear_order_month).getVisibility());
		assertEquals(View.GONE, album.findViewById(R.id.linear_order_year).getVisibility());
		assertEquals(View.GONE, album.findViewById(R.id.vip_film).getVisibility());
		assertEquals("$5.00", ((TextView) album.findViewById(R.id.tv_order_half_year)).getText().toString());
		album.findViewById(R.id.linear_order_6_month).performClick();
		Intent albumPay = shadowOf(album).getNextStartedActivity();
		assertEquals("103", albumPay.getStringExtra("itemid"));
		assertEquals("5.00", albumPay.getStringExtra("amount"));
	}

	@Test
	public void paymentWaitsWhileUnpaidAndSucceedsOncePaid() throws Exception {
		OrderActivity order = startOrder();
		order.findViewById(R.id.linear_order_month).performClick();
		final PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
		final ImageView qr = (ImageView) pay.findViewById(R.id.pay_pic);
		StartChain.idleUntil(() -> qr.getDrawable() != null, 100, 10000);

		// unpaid: some 10 s of polling (looper time) bring no result
		long end = System.currentTimeMillis() + 2000;
		while (System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertFalse(pay.isFinishing());
		assertFalse(paySucceededBroadcast());
		assertFalse(ShadowDialog.getLatestDialog() instanceof DialogError);
		assertFalse(StandInServer.collected().stream().anyMatch(d -> d.startsWith("buy,")));

		// the test sets the stand-in to paid; the polling still running sees it
		StandInServer.start().removeContext("/checkPayStat.html");
		StandInServer.start().createContext("/checkPayStat.html", ex -> {
			byte[] b = "{\"order\":{\"itemid\":\"1\",\"itemname\":\"Month package\",\"stat\":\"1\"}}".getBytes(StandardCharsets.UTF_8);
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
			ex.sendResponseHeaders(200, b.length);
			ex.getResponseBody().write(b);
			ex.close();
		});
		StartChain.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof DialogError && ShadowDialog.getLatestDialog().isShowing(), 100, 10000);
		DialogError success = (DialogError) ShadowDialog.getLatestDialog();
		assertEquals(pay.getString(R.string.pay_success), success.mTextTip.getText().toString());
		assertTrue(paySucceededBroadcast());
		StartChain.idleUntil(() -> StandInServer.collected().stream().anyMatch(d -> d.startsWith("buy,") && d.endsWith("2=1}")), 100, 10000);

		success.mYes.performClick();
		assertTrue(pay.isFinishing());
		assertEquals(1105, shadowOf(pay).getResultCode());
		assertEquals("PersonalInfoFragment", shadowOf(pay).getResultIntent().getStringExtra("action"));
	}

	@Test
	public void orderListIsEmptyFromTheStandIn() throws Exception {
		final OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
		final View none = list.findViewById(R.id.no_order_list);
		StartChain.idleUntil(() -> none.getVisibility() == View.VISIBLE, 100, 10000);
		assertNull(((ListView) list.findViewById(R.id.order_listView)).getAdapter());
	}
}
