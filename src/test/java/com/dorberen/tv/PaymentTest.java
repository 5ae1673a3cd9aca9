/*
 * Drives the order, pay, album and order-list screens against StandInServer's pay endpoints, which
 * answer unpaid until setPaid replaces them. setUp clears the collected logs and tearDown calls
 * resetPay, so no test sees another's handlers or logs. The helpers build screens with the extras
 * their callers use, find a showing result dialog by its text and look for the pay-success
 * broadcast among those the application sent. The main test walks the Me tab to the month
 * package's pay page, polls unpaid, switches the server to paid, then checks the dialog, the
 * broadcast, the "buy," log, the pay result and the updates on the home and album screens.
 */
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
		// Cleared so the "buy," checks only see logs from this test.
		StandInServer.collected().clear();
	}

	@After
	public void tearDown() {
		// Puts back the unpaid handlers that setPaid replaced.
		StandInServer.resetPay();
	}


	/** as the Me tab's "my order" tile starts it */
	static OrderActivity startOrder() {
		// The "activity" extra names the caller; it comes back as the pay intent's "action" extra
		// and in the pay result.
		Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("activity", "PersonalInfoFragment");
		return Robolectric.buildActivity(OrderActivity.class, i).setup().get();
	}

	/** the album screen, as the home grid opens it */
	static AlbumDetailActivity startAlbum(String aid) throws Exception {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), AlbumDetailActivity.class).putExtra("aid", aid);
		final AlbumDetailActivity album = Robolectric.buildActivity(AlbumDetailActivity.class, i).setup().get();
		// Both checks guard the wait: the button may not exist yet, and becomes visible once the
		// album's details have loaded.
		StartChain.idleUntil(() -> album.findViewById(R.id.btn_album_play) != null && album.findViewById(R.id.btn_album_play).getVisibility() == View.VISIBLE, 100, 10000);
		return album;
	}

	static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** what a test alone may do: the pay server answers this device as paid for the month package */
	static void setPaid() {
		// Both paths are replaced so the pay screen's polling and the current-order query give the
		// same answer.
		for (String path : new String[] { "/checkPayStat.html", "/getCurrentOrder.html" }) {
			// The old handler is removed first because HttpServer refuses a second context on a
			// path that already has one.
			StandInServer.start().removeContext(path);
			StandInServer.start().createContext(path, ex -> {
				// itemid "1" is the id paySucceededBroadcast looks for, and itemname is the text
				// the Me tab is expected to show once paid.
				byte[] b = "{\"order\":{\"itemid\":\"1\",\"itemname\":\"Month package\",\"stat\":\"1\"}}".getBytes(StandardCharsets.UTF_8);
				ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
				// The length is that of the UTF-8 bytes, not of the string's characters.
				ex.sendResponseHeaders(200, b.length);
				ex.getResponseBody().write(b);
				ex.close();
			});
		}
	}

	/** the pay screen's result dialog with this text, if it shows */
	static DialogError shown(String text) {
		// All shown dialogs are scanned, not only the latest, and one counts only while it is
		// still showing and its tip text matches.
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof DialogError && d.isShowing() && text.equals(((DialogError) d).mTextTip.getText().toString())) {
				return (DialogError) d;
			}
		}
		return null;
	}

	static boolean paySucceededBroadcast() {
		for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
			// Both the action and the item id "1" must match, so a success for another item does
			// not count.
			if ("PAY_SUCCESS_BROADCAST".equals(i.getAction()) && "1".equals(i.getStringExtra("id"))) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void packageOpensPayWithItsItemAndPrice() {
		OrderActivity order = startOrder();
		// The year tile must start PayActivity with item "3" at 49.99.
		order.findViewById(R.id.linear_order_year).performClick();
		Intent pay = shadowOf(order).getNextStartedActivity();
		assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
		assertEquals("3", pay.getStringExtra("itemid"));
		assertEquals("49.99", pay.getStringExtra("amount"));
		assertEquals("PersonalInfoFragment", pay.getStringExtra("action"));

		// from a single-pay album: only the album's tile, at the album's price
		Intent single = new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("activity", "FilmAndTelevisionFragment")
				.putExtra("payId", "103").putExtra("albumPrice", "5.00").putExtra("payName", "Album 103").putExtra("payType", true);
		// With payType true and the payId, albumPrice and payName extras, the screen should offer
		// only the album.
		OrderActivity album = Robolectric.buildActivity(OrderActivity.class, single).setup().get();
		assertEquals(View.GONE, album.findViewById(R.id.linear_order_month).getVisibility());
		assertEquals(View.GONE, album.findViewById(R.id.linear_order_year).getVisibility());
		assertEquals(View.GONE, album.findViewById(R.id.vip_film).getVisibility());
		// The album's price "5.00" is shown on the half-year tile with a "$" in front.
		assertEquals("$5.00", ((TextView) album.findViewById(R.id.tv_order_half_year)).getText().toString());
		// In this mode the six-month tile pays for the album, item "103" at "5.00".
		album.findViewById(R.id.linear_order_6_month).performClick();
		Intent albumPay = shadowOf(album).getNextStartedActivity();
		assertEquals("103", albumPay.getStringExtra("itemid"));
		assertEquals("5.00", albumPay.getStringExtra("amount"));
	}

	@Test
	public void paymentWaitsWhileUnpaidAndSucceedsOncePaid() throws Exception {
		// unpaid, every gate is closed: the Me tab has no package, a charged album offers "order"
		final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Unpaid, the Me tab's order text is the "no order" string.
		StartChain.idleUntil(() -> home.getString(R.string.tv_order_no).equals(text(home, R.id.tv_my_order)), 100, 10000);
		final AlbumDetailActivity charged = startAlbum("102");
		StartChain.idleUntil(() -> charged.getString(R.string.tv_order_order).equals(text(charged, R.id.btn_album_play)), 100, 10000);

		// Me tab -> "my order" -> month package -> pay page
		home.findViewById(R.id.linear_order).performClick();
		// Robolectric records started intents without running them, so each next screen is built
		// from the intent the previous one started.
		OrderActivity order = Robolectric.buildActivity(OrderActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		order.findViewById(R.id.linear_order_month).performClick();
		final PayActivity pay = Robolectric.buildActivity(PayActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
		final ImageView qr = (ImageView) pay.findViewById(R.id.pay_pic);
		// The QR image appearing marks the pay page as loaded with its polling running.
		StartChain.idleUntil(() -> qr.getDrawable() != null, 100, 10000);

		// unpaid: some 10 s of polling (looper time) bring no result
		long end = System.currentTimeMillis() + 2000;
		// Each pass sleeps 20 ms of wall time and moves the looper clock 100 ms, so about 100
		// passes in 2 s give some 10 s of looper time.
		while (System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		assertFalse(pay.isFinishing());
		assertFalse(paySucceededBroadcast());
		assertNull(shown(pay.getString(R.string.pay_success)));
		assertNull(shown(pay.getString(R.string.pay_fail)));
		// No purchase log may go out while unpaid.
		assertFalse(StandInServer.collected().stream().anyMatch(d -> d.startsWith("buy,")));

		// the test sets the stand-in to paid; the polling still running sees it
		setPaid();
		// The polling already running must pick up the paid answer without a new page.
		StartChain.idleUntil(() -> shown(pay.getString(R.string.pay_success)) != null, 100, 10000);
		DialogError success = shown(pay.getString(R.string.pay_success));
		assertTrue(paySucceededBroadcast());
		// The purchase log must appear, ending as the test expects.
		StartChain.idleUntil(() -> StandInServer.collected().stream().anyMatch(d -> d.startsWith("buy,") && d.endsWith("2=1}")), 100, 10000);

		success.mYes.performClick();
		// The success dialog's yes button finishes the pay screen with result code 1105 and the
		// caller's "action" extra.
		assertTrue(pay.isFinishing());
		assertEquals(1105, shadowOf(pay).getResultCode());
		assertEquals("PersonalInfoFragment", shadowOf(pay).getResultIntent().getStringExtra("action"));
		// the broadcast reached the Me tab and the album screen
		assertEquals("Month package", text(home, R.id.tv_my_order));
		// The album screen updates after the broadcast, so it is polled, whereas the Me tab text
		// above is asserted directly.
		StartChain.idleUntil(() -> charged.getString(R.string.button_play).equals(text(charged, R.id.btn_album_play)), 100, 10000);
	}

	@Test
	public void orderListIsEmptyFromTheStandIn() throws Exception {
		final OrderListActivity list = Robolectric.buildActivity(OrderListActivity.class).setup().get();
		final View none = list.findViewById(R.id.no_order_list);
		// Without orders the "no order" view becomes visible.
		StartChain.idleUntil(() -> none.getVisibility() == View.VISIBLE, 100, 10000);
		// No adapter is ever set on the list in that case.
		assertNull(((ListView) list.findViewById(R.id.order_listView)).getAdapter());
	}
}
