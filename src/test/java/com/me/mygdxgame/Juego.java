package com.me.mygdxgame;

import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.me.mygdxgame.model.Settings;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Arranca el juego con Main en una ventana real y ejecuta el codigo de las pruebas en su hilo.
 */
public class Juego {
	public static Arkanoid game;
	public static Thread hilo;
	public static final File fichero = new File(System.getProperty("user.home"), Settings.file);

	public static Arkanoid arrancar() throws Throwable {
		// Deleting the settings file makes every run start from default settings.
		fichero.getParentFile().mkdirs();
		fichero.delete();
		hilo = new Thread(() -> Main.main(new String[0]));
		// A daemon thread lets the JVM exit even if the window never closes.
		hilo.setDaemon(true);
		hilo.start();
		// Waits up to 600 x 100 ms = 60 s for the application to exist.
		for(int i = 0; i < 600 && Gdx.app == null; i++) Thread.sleep(100);
		enJuego(() -> game = (Arkanoid) Gdx.app.getApplicationListener());
		return game;
	}

	public static void enJuego(Runnable r) throws Throwable {
		CountDownLatch hecho = new CountDownLatch(1);
		Throwable[] fallo = new Throwable[1];
		// The code runs on the render thread, and any error is kept and rethrown here so JUnit
		// sees it.
		Gdx.app.postRunnable(() -> {
			try { r.run(); } catch(Throwable t) { fallo[0] = t; }
			hecho.countDown();
		});
		assertTrue("el juego no responde", hecho.await(60, TimeUnit.SECONDS));
		if(fallo[0] != null) throw fallo[0];
	}

	public static void tocar(int x, int y) throws Throwable {
		tocar(x, y, true);
	}

	/**
	 * Un toque en (x, y) del espacio 480x320 con origen abajo a la izquierda, durante un frame;
	 * nuevo es false si el dedo ya estaba en la pantalla.
	 */
	public static void tocar(int x, int y, boolean nuevo) throws Throwable {
		enJuego(() -> {
			Input real = Gdx.input;
			// The proxy replaces only the touch queries for this one render and sends every other
			// call to the real input.
			Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] { Input.class },
				(p, m, a) -> {
					switch(m.getName()) {
						case "justTouched": return nuevo;
						case "isTouched": return true;
						case "getX": return x;
						// Input reports y from the top, so y = 16 becomes 320 - 16 = 304.
						case "getY": return Arkanoid.HEIGHT - y;
						default: return m.invoke(real, a);
					}
				});
			// finally restores the real input even if render throws.
			try { game.render(); } finally { Gdx.input = real; }
		});
	}
}
