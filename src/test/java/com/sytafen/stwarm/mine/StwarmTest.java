/*
 * Drives the Stwarm activity as the game's platform adapter under Robolectric, with JniCall
 * shadowed so commands are recorded instead of reaching native code. A fresh activity is built for
 * each test. The tests then check the login and logout commands, the channel's fixed answers,
 * logging switched off, exit with status zero, and that a payment's Alipay answer appears in a
 * toast.
 */
package com.sytafen.stwarm.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import android.os.Looper;
import android.view.WindowManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.internal.DoNotInstrument;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import com.sytafen.csdk.CLog;
import com.sytafen.csdk.IPlatformAdapter;
import com.sytafen.csdk.JniCall;
import com.sytafen.csdk.PaymentItem;
import com.sytafen.csdk.PlatformSDK;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = StwarmTest.ShadowJniCall.class)
public class StwarmTest {

	/** Stands for the game's native side: records each command it is sent. */
	@Implements(JniCall.class)
	public static class ShadowJniCall {
		/**
		 * Static, so it outlives each test, and setUp clears it. Each entry joins command and
		 * parameters with a bar, and an empty parameter string leaves a trailing bar.
		 */
		static final List<String> sent = new ArrayList<>();

		@Implementation
		protected static void invokeCommandToC(String cmd, String prms) {
			sent.add(cmd + "|" + prms);
		}
	}

	private Stwarm activity;
	private IPlatformAdapter game;

	@Before
	public void setUp() {
		ShadowJniCall.sent.clear();
		// Logging is switched on first, so the logging test shows that Stwarm's own setup turns it
		// off.
		PlatformSDK.getInstance().initSDK(null, true);
		activity = Robolectric.buildActivity(Stwarm.class).setup().get();
		// The adapter is read back from PlatformSDK, so the tests reach Stwarm only through what
		// it registered.
		game = PlatformSDK.getInstance().getAdapter();
	}

	@Test
	public void setupRegistersAdapterAndKeepsScreenOn() {
		assertSame(activity, game);
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
	}

	@Test
	public void releaseBuildSwitchesLoggingOff() {
		CLog.Info("after initSDK");
		assertTrue(ShadowLog.getLogsForTag("csdk").isEmpty());
	}

	@Test
	public void loginAndLogoutReachTheGame() {
		game.login();
		game.logout();
		assertEquals(List.of("game.defaultCheckLogin|", "game.logout|"), ShadowJniCall.sent);
	}

	@Test
	public void channelAnswers() {
		assertEquals("mine", game.GetPCode());
		assertNull(game.getValue("any"));
		assertEquals("", game.getInitLoginData());
		assertFalse(game.canShowFloatButton());
	}

	/** Turns System.exit into an exception that keeps its status; left uninstrumented, as Robolectric's own calls reach it. */
	@DoNotInstrument
	static class ExitTrap extends SecurityManager {
		int status = -1;

		/**
		 * Allowing every other permission lets the test keep running while the trap is installed.
		 */
		@Override
		public void checkPermission(Permission perm) {
		}

		@Override
		public void checkExit(int code) {
			// Throwing stops the exit so the JVM survives, and the status is kept for the
			// assertion.
			status = code;
			throw new SecurityException("exit " + code);
		}
	}

	@Test
	public void exitFinishesAndEndsTheProcessWithZero() {
		ExitTrap trap = new ExitTrap();
		SecurityManager previous = System.getSecurityManager();
		System.setSecurityManager(trap);
		try {
			game.exit();
			fail("exit returned");
		} catch (SecurityException expected) {
		} finally {
			System.setSecurityManager(previous);
		}
		assertTrue(activity.isFinishing());
		assertEquals(0, trap.status);
	}

	@Test
	public void payShowsAlipaysAnswerInAToast() throws Exception {
		PaymentItem item = new PaymentItem();
		// The test expects a Money of 6 to appear in the order as total_fee="6.00".
		item.Money = 6;
		item.Name = "gold";
		item.ExtraPrms = "zone1";
		item.OrderId = "A42";
		game.startPay(item);

		String toast = null;
		// Waits up to 50 polls of 100 ms for the pay thread's answer, idling the main looper so
		// its message is handled and the toast is shown.
		for (int i = 0; i < 50 && toast == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
			toast = ShadowToast.getTextOfLatestToast();
		}
		assertTrue(toast, toast.startsWith("out_trade_no=\"A42\"&"));
		assertTrue(toast, toast.contains("&total_fee=\"6.00\""));
		assertTrue(toast, toast.endsWith("&success=\"false\""));
	}
}
