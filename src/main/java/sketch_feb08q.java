import processing.core.PApplet;

public class sketch_feb08q extends PApplet {

Bola b;
Bola b1;
Bola b2;
Bola b3;
Bola b4;
Bola b5;
Bola b6;
Bola b7;
Bola b8;
Bola b9;
Bola b10;





public void settings() {
  size(500,500);  
}

public void setup() {
  background(0);
  b=new Bola();
   b1=new Bola();
    b2=new Bola();
     b3=new Bola();
      b4=new Bola();
       b5=new Bola();
        b6=new Bola();
         b7=new Bola();
          b8=new Bola();
           b9=new Bola();
             b10=new Bola();
}

public void draw() {
  // Clears the previous frame so the balls leave no trails.
  background(0);
  b.pintar();
  b.mover();
   b1.pintar();
  b1.mover();
   b2.pintar();
  b2.mover();
   b3.pintar();
  b3.mover();
   b4.pintar();
  b4.mover();
   b5.pintar();
  b5.mover();
   b6.pintar();
  b6.mover();
   b7.pintar();
  b7.mover();
   b8.pintar();
  b8.mover();
   b9.pintar();
  b9.mover();
   b10.pintar();
  b10.mover();
}

public void mouseClicked() {
  if (mouseButton==LEFT){
    b.relleno=color(random(255),random(255),random(255));
    b1.relleno=color(random(255),random(255),random(255));
    b2.relleno=color(random(255),random(255),random(255));
    b3.relleno=color(random(255),random(255),random(255));
    b4.relleno=color(random(255),random(255),random(255));
    b5.relleno=color(random(255),random(255),random(255));
    b6.relleno=color(random(255),random(255),random(255));
    b7.relleno=color(random(255),random(255),random(255));
     b8.relleno=color(random(255),random(255),random(255));
     b9.relleno=color(random(255),random(255),random(255));
     b10.relleno=color(random(255),random(255),random(255));
  }
}
class Bola {
  // VARIABLES A USAR 
  int posx;//posicion en x de la bola
  int posy;//posicion en y de la bola
  int relleno;// color relleno
  int borde;//color del borde de la bola 
  int velocidadx;//velocidad en la x
  int velocidady;//velocidad en la y

  Bola() {//constructor
    // Uses width and height, so every Bola must be created after size() in settings().
    posx=(int)random(width-30);
    posy=(int)random(height-30);
    relleno=color(random(255), random(255), random(255));
    borde=color(0, 0, 0);
    velocidadx=1;
    velocidady=1;
  }
  public void pintar() {//Pintar la bola  por color

    stroke(borde);
    fill(relleno);
    //eventos Teclado 
    if (keyPressed) {
      //preguntamos a ver si pulsamos las teclas de bolas
      if (key == 'r'|| key == 'R') {//rojo
        // While the key is held this sets relleno on every frame. fill is called again because the
        // old colour was already set.
        relleno = color(255, 0, 0);
        fill(relleno);
      }
      if (key == 'v' || key == 'V') {//verde
        relleno = color(0, 255, 0);
        fill(relleno);
      }
      if (key == 'a' || key == 'A') {//azul
        relleno = color(0, 0, 255);
        fill(relleno);
      }
      if (key == CODED) {//flechas
        if (keyCode == UP) {
          // While UP is held, each ball gets a new random colour on every frame.
          relleno = color(random(255), random(255), random(255));
          fill(relleno);
        }
      }
    }
    // The ball is drawn 20 px right of and below posx/posy, with diameter 20. For a 500 px canvas,
    // posx runs from -10 to 470, so the centre stays between 10 and 490 and the edge touches the
    // border.
    ellipse(posx+20, posy+20, 20, 20); //pintar
  }

  public void mover() {//ir moviendo las bolas formato bote
    //mover la posicion de la bola ajustadno a velocidad
    posx=posx+velocidadx;
    posy=posy+velocidady;
    //preguntas por los márgenes en X multiplicar por -1 la velocidad
    if (posx>width-30 || posx <-10) { // si se sale invertir velocidad
      velocidadx=velocidadx*-1;
    }
    //preguntas por los margenes en Y multiplicar por -1 la velocidad
    if (posy>height-30 ||posy<-10) {// si se sale invertir velocidad
      velocidady=velocidady*-1;
    }
  }
} //fin clase Bola

public static void main(String[] args) {
  PApplet.main(new String[]{"--bgcolor=#FFFFFF", "sketch_feb08q"});
}
}
