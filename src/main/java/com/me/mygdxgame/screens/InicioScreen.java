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
import com.me.mygdxgame.model.Settings;
import com.me.mygdxgame.model.Sonidos;

/**
 * Start menu: maps touches on fixed areas to sound toggling, play, help, scores and exit.
 */
public class InicioScreen implements Screen{
	private final String pantallaDatos = "images/pantallaPrincipal.png";
	
	Arkanoid game;

	OrthographicCamera camara;
	SpriteBatch spriteBatch;

	Rectangle rectangleSonido;
	Rectangle rectangleJugar;
	Rectangle rectanglePuntos;
	Rectangle rectangleAyuda;
	Rectangle rectangleSalir;
	Vector3 touchPoint;
	Circle circlePoint;//un punto que me representa el punto donde se ha tocado la pantalla		
	Texture sonidoOnTexture ;
	Texture sonidoOffTexture ;
	Texture pantallaTexture ;

	public InicioScreen(final Arkanoid game){
		this.game=game;
		// Areas are in the 480x320 camera space, origin bottom-left, and must match the buttons
		// painted in the background image.
		rectangleJugar = new Rectangle(150, 230, 341, 45);
		rectangleAyuda = new Rectangle(150, 170, 70, 45);
		rectanglePuntos = new Rectangle(150, 120, 278, 45);
		rectangleSalir = new Rectangle(150, 70, 300, 45);
		// Same 32x32 corner where the sound on or off icon is drawn, so the icon and its touch
		// area line up.
		rectangleSonido =new Rectangle(0, 0, 32, 32);
		camara = new OrthographicCamera(480, 320);
		camara.position.set(240, 160, 0);
		camara.update();
		spriteBatch= new SpriteBatch();
		spriteBatch.setProjectionMatrix(camara.combined);
		touchPoint = new Vector3();
		// A tiny circle stands in for the touch point, since Intersector tests circle against
		// rectangle.
		circlePoint = new Circle(0, 0, 0.1f);
		loadTexturas();
	}

	private void loadTexturas() {
		sonidoOnTexture= new Texture(Gdx.files.internal("images/play1.png"));
		sonidoOffTexture= new Texture(Gdx.files.internal("images/stop1.png"));
		pantallaTexture = new Texture(Gdx.files.internal(pantallaDatos));
	}

	public void render(float delta) {		
		Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		update(delta);
		spriteBatch.begin();
		spriteBatch.draw(pantallaTexture, 0,0, 480,320);
		if(Settings.soundEnable)//si el sonido esta activo
			spriteBatch.draw(sonidoOnTexture, 0, 0, 
					sonidoOnTexture.getWidth(), sonidoOnTexture.getHeight());
		else//si el sonido esta desactivo
			spriteBatch.draw(sonidoOffTexture, 0, 0, 
					sonidoOffTexture.getWidth(), sonidoOffTexture.getHeight());
		spriteBatch.end();
	}

	/**
	 * Acts only on the frame the touch starts, so holding a finger down does not repeat the
	 * action.
	 */
	private void update(float delta) {
		if(Gdx.input.justTouched()){
			//Con el método unproject()  convierto los datos que recibimos del evento justtouched
			//de la resolución propia del dispositivo a la resolución que mi hayamos asignado a
			//mi juego, en el caso de este ejemplo 480X 320
			camara.unproject(touchPoint.set(Gdx.input.getX(), Gdx.input.getY(), 0));
			circlePoint.x = touchPoint.x;
			circlePoint.y = touchPoint.y;
		

			// The sound area is checked first and returns at once, so a touch in the corner never
			// reaches the other buttons.
			if(Intersector.overlaps(circlePoint, rectangleSonido)){//si se toca la zona del sonido

				if(Settings.soundEnable){//si el sonido está activados
					Settings.setSoundEnable(false);//desactivo sonido
					Sonidos.stopMusica();
					return;
				}else{//si el sonido está desactivado
					Settings.setSoundEnable(true);//activo sonido
					Sonidos.playMusica();
					return;
				}
			}
			// The checks are independent ifs, so a touch inside two overlapping areas would fire
			// both actions in one frame.
			if(Intersector.overlaps(circlePoint, rectangleJugar)){//si se toca jugar
				game.setScreen(game.gameScreen);//ejecuto la pantalla gameScreen			

			}
			if(Intersector.overlaps(circlePoint, rectangleSalir)){//si se toca salir
				Gdx.app.exit();//salgo del la aplicación
			}
			if(Intersector.overlaps(circlePoint, rectangleAyuda)){//si se toca la imagen de ayuda
				game.setScreen(game.pantallaAyuda);//llamo a la pantalla pantallaAyuda
			}
			if(Intersector.overlaps(circlePoint, rectanglePuntos)){//si se toca Puntos
				game.setScreen(game.pantallaPuntuacion);//llamo a la pantalla pantallaPuntuacion
			}
		}	
	}

	public void resize(int width, int height) {

	}

	/**
	 * Resumes music each time the menu appears, in case another screen stopped it while sound is
	 * enabled.
	 */
	public void show() {
		if(Settings.soundEnable)
			Sonidos.playMusica();
	}

	public void hide() {

	}

	public void pause() {

	}

	public void resume() {

	}

	public void dispose() {
		spriteBatch.dispose();
		sonidoOnTexture.dispose();
		sonidoOffTexture.dispose();
		pantallaTexture.dispose();
	}


}
