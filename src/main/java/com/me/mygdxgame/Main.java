/*
 * Starts the desktop build: it sets up an LWJGL3 window titled Arkanoid, sized from the game's 480
 * by 320 constants, and launches the game in it.
 */
package com.me.mygdxgame;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class Main {
    public static void main(String[] args) {
			Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
			config.setTitle("Arkanoid");
			config.setWindowedMode(Arkanoid.WIDTH, Arkanoid.HEIGHT);
			new Lwjgl3Application(new Arkanoid(), config);
    }
}
