/*
 * Holds the playing space as a grid of occupied cells indexed by plane, row and column, together
 * with the active block and the landed cubes grouped by plane. Construction builds the cell arrays
 * and the line grid on three boundary faces. setBlock spawns a block, and verschiebeBlock and
 * dreheBlock move or turn it, undoing the change when pruefTrans reports an occupied or
 * out-of-range cell. pruefEbenen merges the block into the grid, removes full planes and shifts
 * the rest down. Getters hand the lines, the active block and the faces of landed cubes to
 * callers.
 */
package de.evleNix;

import java.util.Vector;

/**
 * Die Spielszene
 */

public class TetrisRaum
{
  /**
   * Indexed [plane][row][column] and sized e by z by s; true marks a cell taken by a landed cube.
   */
  private boolean[][][] m_Pos; // x, y und z-Koordinaten
  /**
   * Unit-length GLinie segments that make up the boundary grid.
   */
  private Vector m_Linien;
  private TetrisBlock m_ABlock;
  /**
   * One Vector of landed GWuerfel per plane; its size is compared with m_Anzahl to find full
   * planes.
   */
  private Vector[] m_Wuerfel;
  /**
   * Faces of the landed cubes, rebuilt in pruefEbenen and empty until a block lands.
   */
  private GQuadrat[] m_Flaechen;
  /**
   * Cells per plane, columns times rows.
   */
  private int m_Anzahl;
   
  private TetrisRaum()
  {
  }
   
  public TetrisRaum(int s, int z, int e)
  {
    this();
    erzTetrisWerte(s,z,e);
  }
   
  public void erzTetrisWerte(int s, int z, int e)
  {
    m_Anzahl = s * z;
    m_Flaechen = new GQuadrat[0];

    int i,j,k;
    // Bit 1 marks the first plane, bit 2 the first row and bit 4 the first column; each loop sets
    // or clears only its own bit, so status tells which boundary faces the cell touches, and 0 (an
    // inner cell) adds no line.
    short status = 0x0000;
    m_Linien = new Vector();
    m_Pos = new boolean[e][][];
    m_Wuerfel = new Vector[e];
    for(k=0; k<e; k++)
    { //e-WERTE(Ebenen)
      if(k==0) status |= 1;
      else status &= ~1;
      m_Wuerfel[k] = new Vector();
      m_Pos[k] = new boolean[z][];
      for(j=0; j<z; j++)
      { //z-WERTE(Zeilen)
        if(j==0) status |= 2;
        else status &= ~2;
        m_Pos[k][j] = new boolean[s];
        for(i=0; i<s; i++)
        { //s-WERTE(Spalten)
          if(i==0) status |= 4;
          else status &= ~4;

          m_Pos[k][j][i] = false;
          switch(status)
          {
            // Cell only on the first plane: segments along columns and rows form the floor grid.
            case 1 : ////////////////////////////////////////////////////
              // vorn   o o o o  oben
              // voll   o o o o
              //        o o o o
              //
              // leer   . . . .  unten
              erzLinie(i,j,k,(short)4);
              erzLinie(i,j,k,(short)2);
              break;
            // Cell only on the first row: segments along columns and planes.
            case 2 : ////////////////////////////////////////////////////
              // vorn   o . . .
              // voll   o . . .
              //        o . . .
              //
              // leer   o o o o
              erzLinie(i,j,k,(short)4);
              erzLinie(i,j,k,(short)1);
              break;
            // Cell on two or three faces: lines in all three directions, so the shared edges are
            // drawn.
            case 3 :
            case 5 :
            case 6 :
            case 7 : ////////////////////////////////////////////////////
              // leer   . . . .
              // voll   . . . .
              //        o o o o
              erzLinie(i,j,k,(short)4);
              erzLinie(i,j,k,(short)2);
              erzLinie(i,j,k,(short)1);
              break;
            // Cell only on the first column: segments along planes and rows.
            case 4 : ////////////////////////////////////////////////////
              // vorn   o o o o
              // voll   . . . .
              // leer   . . . .
              erzLinie(i,j,k,(short)1);
              erzLinie(i,j,k,(short)2);
              break;
          }
        }
      }
    }
    // The cell pass only draws segments that start at a cell, so the far edges of the three faces
    // are added here; for a 1x1x1 space that is 3 segments plus 6, 9 in all.
    erzRestLinien();
  }

  public Vector ermGrenzLinien()
  {
    return m_Linien;
  }

  private void erzRestLinien()
  {
    //S-WERTE (Spalten)
    for(int j=0; j<m_Pos[0][0].length; j++)
    {
      erzLinie(j,0,m_Pos.length,(short)4);
      erzLinie(j,m_Pos[0].length,0,(short)4);
    }
    //Z-WERTE (Zeilen)
    for(int k=0; k<m_Pos[0].length; k++)
    {
      erzLinie(m_Pos[0][0].length,k,0,(short)2);
      erzLinie(0,k,m_Pos.length,(short)2);
    }
    //E-WERTE (Ebenen)
    for(int l=0; l<m_Pos.length; l++)
    {
      erzLinie(m_Pos[0][0].length,0,l,(short)1);
      erzLinie(0,m_Pos[0].length,l,(short)1);
    }
  }

  /**
   * Adds a unit segment from (i, j, k) one step in the given direction: 1 raises k, 2 raises j and
   * 4 raises i; any other value gives a zero-length segment.
   */
  private void erzLinie(int i, int j, int k, short richtung)
  {
    int i2 = i;
    int j2 = j;
    int k2 = k;
    if(richtung == 1)
      k2++;
    else if(richtung == 2)
      j2++;
    else
    if(richtung == 4)
      i2++;
    //else ->FEHLER
    GLinie l = new GLinie(new GPunkt(i,j,k), new GPunkt(i2,j2,k2));
    m_Linien.addElement(l);
  }

  private void addBlock()
  {
    // The instanceof test is also false for null, so with no active block nothing happens.
    if(!(m_ABlock instanceof TetrisBlock)) return;
    GWuerfel[] w = m_ABlock.ermWuerfel();
    for(int k=0; k<w.length; k++)
    {
      m_Pos[w[k].ermHIndex()][w[k].ermLIndex()][w[k].ermBIndex()] = true;
      m_Wuerfel[w[k].ermHIndex()].addElement(w[k]);
    }
    // Clearing the block keeps a second pruefEbenen call from adding it twice.
    m_ABlock = null;
  }

  public Vector pruefEbenen()
  {
    addBlock();
    m_Flaechen = new GQuadrat[0];
    Vector e = new Vector();
    int anzahl = 0;
    // Planes are scanned from index 0 upward, and anzahl counts the full planes found so far, so
    // each kept plane moves down by the number of full planes below it; with 4 planes and plane 1
    // full, planes 2 and 3 go to slots 1 and 2.
    for(int j=0; j<m_Wuerfel.length; j++)
    {
      //prüfen(j)
      if(m_Wuerfel[j].size() == m_Anzahl)
      {
        // Ebene auflösen
        anzahl++;
        e.addElement(new Integer(j));
      }
      else
      {
        // Ebene j verschieben um anzahl
        m_Wuerfel[j-anzahl] = m_Wuerfel[j];
        Vector v = m_Wuerfel[j];
        for(int l=0; l<v.size(); l++)
        {
          GWuerfel w = (GWuerfel)v.elementAt(l);
          w.ebenen(-anzahl);
          // Faces are collected only from kept cubes, after their plane index has been shifted.
          m_Flaechen = (GQuadrat[])EfgSort.sortieren(m_Flaechen, 
            w.ermFlaechen(), false, GQuadrat.class);
        }
        m_Pos[j-anzahl] = m_Pos[j];
      }
    }
    // The top anzahl slots still point to the arrays and lists that were moved down, so new empty
    // ones replace them.
    for(int i=anzahl; i>0; i--)
    {
      m_Wuerfel[m_Wuerfel.length-i] = new Vector();
      m_Pos[m_Pos.length-i] = new boolean[m_Pos[0].length][m_Pos[0][0].length];
      for(int k=0; k<m_Pos[0].length; k++)
        for(int l=0; l<m_Pos[0][0].length; l++)
          m_Pos[m_Pos.length-i][k][l] = false;
    }
    // Holds the original indices of the removed planes, lowest first.
    return e;
  }

  /**
   * Only the first nonzero of e, z and s is applied, and the rest are ignored in that call; with
   * all three zero nothing moves and the result is true.
   */
  public boolean verschiebeBlock(int e, int z, int s)
  {
    if(!(m_ABlock instanceof TetrisBlock))
      return false;
    if(e != 0)
    {
      m_ABlock.ebenen(e);
      if(pruefTrans() == 0 )
        return true;
      else
      {
        m_ABlock.zurueck();
        return false;
      }
    }
    if(z != 0)
    {
      m_ABlock.zeilen(z);
      if(pruefTrans() == 0 )
        return true;
      else
      {
        m_ABlock.zurueck();
        return false;
      }
    }
    if(s != 0)
    {
      m_ABlock.spalten(s);
      if(pruefTrans() == 0 )
        return true;
      else
      {
        m_ABlock.zurueck();
        return false;
      }
    }
    return true;
  }
   
  /**
   * Checks the cubes in array order and stops at the first problem: -1 for a cube outside the
   * grid, 1 for a cube on a taken cell, 0 if all fit; which of -1 and 1 comes back can depend on
   * cube order.
   */
  private int pruefTrans()
  {
    GWuerfel[] w = m_ABlock.ermWuerfel();
    for(int i=0; i<w.length; i++)
    {
      if( w[i].ermHIndex() < 0 || w[i].ermHIndex() >= m_Pos.length )
        return -1;
      if( w[i].ermLIndex() < 0 || w[i].ermLIndex() >= m_Pos[0].length )
        return -1;
      if( w[i].ermBIndex() < 0 || w[i].ermBIndex() >= m_Pos[0][0].length )
        return -1;
      if(m_Pos[w[i].ermHIndex()][w[i].ermLIndex()][w[i].ermBIndex()])
        return 1;
    }
    return 0;
  }

  public boolean setBlock(int number)
  {
    // Each block gets columns, rows and planes as its bounds; a number that matches no INDEX
    // leaves m_ABlock unchanged.
    switch(number)
    {
      case WBlock.INDEX :
        m_ABlock = new WBlock(m_Pos[0][0].length, m_Pos[0].length, m_Pos.length);
        break;
      case QBlock.INDEX :
        m_ABlock = new QBlock(m_Pos[0][0].length, m_Pos[0].length, m_Pos.length);
        break;
      case IBlock.INDEX :
        m_ABlock = new IBlock(m_Pos[0][0].length, m_Pos[0].length, m_Pos.length);
        break;
      case LBlock.INDEX :
        m_ABlock = new LBlock(m_Pos[0][0].length, m_Pos[0].length, m_Pos.length);
        break;
      case TBlock.INDEX :
        m_ABlock = new TBlock(m_Pos[0][0].length, m_Pos[0].length, m_Pos.length);
        break;
      case ZBlock.INDEX :
        m_ABlock = new ZBlock(m_Pos[0][0].length, m_Pos[0].length, m_Pos.length);
        break;
      case CBlock.INDEX :
        m_ABlock = new CBlock(m_Pos[0][0].length, m_Pos[0].length, m_Pos.length);
        break;
      case KIBlock.INDEX :
        m_ABlock = new KIBlock(m_Pos[0][0].length, m_Pos[0].length, m_Pos.length);
        break;
    }
    if(m_ABlock instanceof TetrisBlock)
    {
      GWuerfel[] w = m_ABlock.ermWuerfel();
      for(int i=0; i<w.length; i++)
      {
        // Any spawn cell that is already taken gives false.
        if(m_Pos[w[i].ermHIndex()][w[i].ermLIndex()][w[i].ermBIndex()])
        {
          //Spiel vorbei !!
          return false;
        }
      }
      return true;
    }
    else
      return false;
  }
   
  public TetrisBlock ermABlock()
  {
    if(m_ABlock instanceof TetrisBlock)
      return m_ABlock;
    else
      return null;
  }

  public GQuadrat[] ermFlaechen()
  {
    return m_Flaechen;
  }

  public boolean dreheBlock(int achse)
  {
    if(!(m_ABlock instanceof TetrisBlock)) return false;
    // The copy taken before turning is restored whenever no valid position results.
    TetrisBlock temp = m_ABlock.copyBlock();
    switch(achse)
    {
      case 1:
        m_ABlock.rotX(null);
        switch(pruefTrans())
        {
          case -1:
            // An out-of-range result is pushed back inside along the two listed axes and tested
            // once more; a clash with landed cubes (1) is never corrected.
            korrigierEbenen();
            korrigierZeilen();
            if(pruefTrans() == 0) return true;
            break;
          case 0:
            return true;
          case 1:
            break;
        }
        break;
      case 2:
        m_ABlock.rotY(null);
        switch(pruefTrans())
        {
          case -1:
            korrigierSpalten();
            korrigierZeilen();
            if(pruefTrans() == 0) return true;
            break;
          case 0:
            return true;
          case 1:
            break;
        }
        break;
      case 3:
        m_ABlock.rotZ(null);
        switch(pruefTrans())
        {
          case -1:
            korrigierEbenen();
            korrigierSpalten();
            if(pruefTrans() == 0) return true;
            break;
          case 0:
            return true;
          case 1:
            break;
        }
        break;
    }
    //Falls keine DREHUNG möglich
    m_ABlock = temp;
    return false;
  }
   
  private void korrigierEbenen()
  {
    // m[0] is checked against the low bound and m[1] against the high one, and only one side is
    // fixed; with 10 planes and m[1] of 11 the shift is 10 - 11 - 1 = -2, which brings it to 9.
    int[] m = m_ABlock.ermEDim();
    if(m[0] < 0)
      m_ABlock.ebenen(-m[0]);
    else if(m[1] >= m_Pos.length)
      m_ABlock.ebenen(m_Pos.length - m[1] - 1);
  }

  private void korrigierZeilen()
  {
    // The same rule, applied to rows.
    int[] m = m_ABlock.ermZDim();
    if(m[0] < 0)
      m_ABlock.zeilen(-m[0]);
    else if(m[1] >= m_Pos[0].length)
      m_ABlock.zeilen(m_Pos[0].length - m[1] - 1);
  }

  private void korrigierSpalten()
  {
    // The same rule, applied to columns.
    int[] m = m_ABlock.ermSDim();
    if(m[0] < 0)
      m_ABlock.spalten(-m[0]);
    else if(m[1] >= m_Pos[0][0].length)
      m_ABlock.spalten(m_Pos[0][0].length - m[1] - 1);
  }
}
