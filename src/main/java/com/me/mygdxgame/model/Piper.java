/*
 * Models a fixed side post, half a unit wide and two units high, at a given position. Its bounds
 * hold only the size, so collision tests must add the position.
 */
package com.me.mygdxgame.model;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Piper {
	
	public static final float SIZE_WIDTH = 0.5f;
	public static final float SIZE_HEIGHT = 2f;
	public Vector2 position = new Vector2();
	public Rectangle bounds = new Rectangle();

	public Piper(Vector2 position) {
		this.position = position;
		this.bounds.width = SIZE_WIDTH;
		this.bounds.height = SIZE_HEIGHT;
	}
	
	public Vector2 getPosition() {
		return position;
	}

	public Rectangle getBounds() {
		return bounds;
	}

}
