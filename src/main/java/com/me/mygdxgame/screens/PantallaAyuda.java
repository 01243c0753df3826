/*
 * Help screen: it draws a full-screen help image with a back button in the bottom-left corner, and
 * a new touch on that button returns to the start screen. Touches are unprojected into the
 * camera's 480x320 units and tested against the button's rectangle. Batch and textures are created
 * once in the constructor and released only in dispose(), so leaving and re-entering the screen
 * reuses them.
 */
package com.me.mygdxgame.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.me.mygdxgame.Arkanoid;

public class PantallaAyuda implements Screen{
	
	Arkanoid game;
	OrthographicCamera camara;
	SpriteBatch spriteBatch;

	Rectangle rectangleAtras;

	Vector3 touchPoint;
	Circle circlePoint;		
	Texture atrasTexture;
	Texture pantallaTexture;
	
	public PantallaAyuda(final Arkanoid game){
		this.game=game;
		// Touch area of the back button, 32x32 units at the origin, where atrasTexture is drawn.
		rectangleAtras= new Rectangle(0, 0, 32, 32);
		camara = new OrthographicCamera(480, 320);
		// Centering at (240,160) puts world (0,0) at the bottom-left corner, matching the draw
		// coordinates.
		camara.position.set(240, 160, 0);
		camara.update();
		spriteBatch= new SpriteBatch();
		spriteBatch.setProjectionMatrix(camara.combined);
		touchPoint = new Vector3();
		// The tiny radius makes the overlap test act as a point-in-rectangle check.
		circlePoint = new Circle(0, 0, 0.1f);
		loadTexturas();
	}

	public void loadTexturas(){
		pantallaTexture = new Texture(Gdx.files.internal("images/pantallaAyuda.png"));
		atrasTexture = new Texture(Gdx.files.internal("images/atras.png"));
	}

	public void render(float delta) {
		Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		update(delta);
		spriteBatch.begin();
		spriteBatch.draw(pantallaTexture, 0,0, 480,320);
		spriteBatch.draw(atrasTexture, 0, 0, 
				atrasTexture.getWidth(), atrasTexture.getHeight());
		spriteBatch.end();
	}	

	private void update(float delta) {
		if(Gdx.input.justTouched()){
			//Con el método unproject()  convierto los datos que recibimos del evento justtouched
			//de la resolución propia del dispositivo a la resolución que mi hayamos asignado a
			//mi juego, en el caso de este ejemplo 480X 320
			camara.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			circlePoint.x = touchPoint.x;
			circlePoint.y = touchPoint.y;
			// For example, a tap near the bottom-left corner unprojects to about (5,5), which lies
			// inside 0..32 on both axes.
			if(Intersector.overlaps(circlePoint, rectangleAtras)){//si se toca la zona de atrás	
				game.setScreen(game.inicioScreen);
			}
		}	
	}

	public void resize(int width, int height) {
		
	}
	public void show() {
		
	}
	public void hide() {
		
	}
	public void pause() {
		
	}
	public void resume() {
		
	}
	public void dispose() {
		spriteBatch.dispose();
		atrasTexture.dispose();
		pantallaTexture.dispose();
	}


}
