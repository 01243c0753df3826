/*
 * Touching (300, 90) on the menu must end the game thread within 30 s and write the settings file
 * that arrancar deleted.
 */
package com.me.mygdxgame;

import static com.me.mygdxgame.Juego.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class SalirTest {

	@Test
	public void salirCierraLaVentanaYGuardaLosAjustes() throws Throwable {
		arrancar();
		tocar(300, 90);
		hilo.join(30000);
		assertFalse(hilo.isAlive());
		assertTrue(fichero.exists());
	}
}
