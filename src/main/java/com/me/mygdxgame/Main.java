package com.me.mygdxgame;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

public class Main {
    public static void main(String[] args) {
			Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
			config.setTitle("Arkanoid");
			// The window size matches Arkanoid.WIDTH and HEIGHT; change both together.
			config.setWindowedMode(480, 320);
			new Lwjgl3Application(new Arkanoid(), config);
    }
}
