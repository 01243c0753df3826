package com.me.mygdxgame.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.me.mygdxgame.Arkanoid;
import com.me.mygdxgame.model.Settings;

/**
 * Score screen: shows the first three entries of Settings.puntos and a back button.
 */
public class PantallaPuntuacion implements Screen{

	Arkanoid game;
	OrthographicCamera camara;
	SpriteBatch spriteBatch;

	Rectangle rectangleAtras;
	Vector3 touchPoint;
	Circle circlePoint;		
	int[] posicion;
	Texture atrasTexture;
	Texture background;
	private BitmapFont font;
	Settings settings;
	/**
	 * Texture and font are created in show(), so render must not run before the first show.
	 */
	public PantallaPuntuacion(final Arkanoid game){
		this.game=game;
		settings= new Settings();
		rectangleAtras= new Rectangle(0, 0, 32, 32);
		camara = new OrthographicCamera(480, 320);
		camara.position.set(240, 160, 0);
		camara.update();
		spriteBatch= new SpriteBatch();
		spriteBatch.setProjectionMatrix(camara.combined);
		touchPoint = new Vector3();
		circlePoint = new Circle(0, 0, 0.1f);
		// Three slots, one for each position printed; Settings.puntos must hold at least three
		// values.
		posicion = new int[3];
	}

	public void render(float delta) {
		Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		update(delta);
		spriteBatch.begin();
		// Background and text are laid out in a 1024x750 space, the projection set in show().
		spriteBatch.draw(background, 0,0, 1024,750);
		for(int i =0 ; i<posicion.length;i++){
			// Copies and draws the scores on every frame, so a new saved score appears without
			// rebuilding the screen.
			posicion[i]=Settings.puntos[i];
			font.draw(spriteBatch, "Posición 1 -->"+posicion[0], 250, 420);
			font.draw(spriteBatch, "Posición 2 -->"+posicion[1], 250, 340);
			font.draw(spriteBatch, "Posición 3 -->"+posicion[2], 250, 260);
		}
		// The back button is drawn over its touch area, which is in the camera's 480x320 units.
		spriteBatch.draw(atrasTexture, 0, 0, 
				rectangleAtras.width * 1024 / 480, rectangleAtras.height * 750 / 320);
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
			if(Intersector.overlaps(circlePoint, rectangleAtras)){	
				game.setScreen(game.inicioScreen);
			}
		}	
	}

	public void resize(int width, int height) {

	}
	public void show() {
		// dispose() releases the constructor's batch, or the last show's batch, textures and font;
		// the new batch's projection fits the 1024x750 layout into the window.
		dispose();
		spriteBatch = new SpriteBatch();
		spriteBatch.getProjectionMatrix().setToOrtho2D(0, 0, 1024, 750);
		atrasTexture = new Texture(Gdx.files.internal("images/atras.png"));
		background= new Texture(Gdx.files.internal("images/fondo.png"));
		font = new  BitmapFont();
		// Scale 4 makes each line about four times its default height, so the lines are spaced 80
		// units apart.
		font.getData().setScale(4);			
		font.setColor(Color.RED);
	}
	public void hide() {

	}
	public void pause() {

	}
	public void resume() {

	}
	public void dispose() {
		spriteBatch.dispose();
		if(font != null){
			atrasTexture.dispose();
			background.dispose();
			font.dispose();
		}
	}

}
