/*
 * Searches a bit grid for vertical bands in which a horizontal run-length pattern repeats row
 * after row, and collects the corner points of each band. decode fetches the grid from the image,
 * calls findCandidates and, if nothing is found, repeats the search on a copy rotated by 180
 * degrees. findCandidates moves a row and column cursor and calls scanCell, which runs scanLine
 * twice with two patterns and places the points into an eight-slot array through the two maps.
 * scanLine locates the top and bottom rows of a band, findRun matches alternating black and white
 * runs within a single row, and patternError scores each match.
 */
package app;

import java.util.ArrayList;
import o.KeepName;
import java.util.Arrays;
import java.util.List;

public final class PatternDetector {
   private static final int[] FIRST_MAP = {};
   private static final int[] SECOND_MAP = {};
   private static final int[] FIRST_PATTERN = {};
   private static final int[] SECOND_PATTERN = {};

   public static DetectionResult decode(BinaryImage image, boolean multiple) {
      // The grid is built only once per image and then kept in cachedAvailability.
      if(image.cachedAvailability == null) {
         image.cachedAvailability = image.source.createAvailability();
      }

      BitGrid grid = image.cachedAvailability;
      List<KeepName[]> candidates = findCandidates(multiple, grid);
      if(candidates.isEmpty()) {
         // Rotate a copy of the grid by 180 degrees and scan it again.
         grid = grid.copy();
         int width = grid.width;
         int height = grid.height;
         BitLine topLine = new BitLine(width);
         BitLine bottomLine = new BitLine(width);
         // Swaps row y with row height-1-y, reversing both rows. With height 4 the pairs are (0,3)
         // and (1,2); with height 5 the middle row 2 is paired with itself and only reversed.
         for(int y = 0; y < (height + 1) / 2; y++) {
            topLine = grid.getRow(y, topLine);
            int mirroredY = height - 1 - y;
            bottomLine = grid.getRow(mirroredY, bottomLine);
            topLine.reverse();
            bottomLine.reverse();
            // Both rows are read into lines before either write, so the swap needs no temporary
            // row.
            System.arraycopy(bottomLine.bits, 0, grid.bits, y * grid.rowSize, grid.rowSize);
            System.arraycopy(topLine.bits, 0, grid.bits, mirroredY * grid.rowSize, grid.rowSize);
         }
         candidates = findCandidates(multiple, grid);
      }

      // Holds whichever grid was last scanned, the rotated one when the fallback ran.
      return new DetectionResult(grid, candidates);
   }

   /**
    * A miss ends the search if nothing was found since the last row reset. Otherwise the scan
    * restarts at column 0, five rows below the greatest y of vertices 1 and 3 across all
    * candidates so far.
    */
   private static List<KeepName[]> findCandidates(boolean multiple, BitGrid grid) {
      List<KeepName[]> candidates = new ArrayList<>();
      int row = 0;
      int column = 0;
      boolean foundInRow = false;

      while(row < grid.height) {
         KeepName[] vertices = scanCell(grid, row, column);
         // A cell counts as empty only when vertices 0 and 3 are both null.
         if(vertices[0] == null && vertices[3] == null) {
            if(!foundInRow) {
               break;
            }

            foundInRow = false;
            column = 0;
            for(KeepName[] found : candidates) {
               if(found[1] != null) {
                  row = (int)Math.max(row, found[1].y);
               }

               if(found[3] != null) {
                  row = Math.max(row, (int)found[3].y);
               }
            }

            row += 5;
            continue;
         }

         candidates.add(vertices);
         // In single mode the search stops after the first candidate.
         if(!multiple) {
            break;
         }

         float nextRow;
         // The next scan resumes at vertex 2 if present, otherwise at vertex 4.
         if(vertices[2] != null) {
            column = (int)vertices[2].x;
            nextRow = vertices[2].y;
         } else {
            column = (int)vertices[4].x;
            nextRow = vertices[4].y;
         }

         row = (int)nextRow;
         foundInRow = true;
      }

      return candidates;
   }

   /**
    * found[i] lands in vertices[map[i]]. The second scan starts at vertex 4 when the first scan
    * set it, and otherwise at the same row and column.
    */
   private static KeepName[] scanCell(BitGrid grid, int row, int column) {
      int height = grid.height;
      int width = grid.width;
      KeepName[] vertices = new KeepName[8];
      KeepName[] found = scanLine(grid, height, width, row, column, FIRST_PATTERN);
      int[] map = FIRST_MAP;

      for(int index = 0; index < map.length; ++index) {
         vertices[map[index]] = found[index];
      }

      if(vertices[4] != null) {
         column = (int)vertices[4].x;
         row = (int)vertices[4].y;
      }

      found = scanLine(grid, height, width, row, column, SECOND_PATTERN);
      map = SECOND_MAP;

      for(int index = 0; index < map.length; ++index) {
         vertices[map[index]] = found[index];
      }

      return vertices;
   }

   /**
    * Slots 0 and 1 hold the run's start and end columns on the band's top row, and slots 2 and 3
    * the same on its bottom row.
    */
   private static KeepName[] scanLine(BitGrid grid, int height, int width, int row, int column, int[] pattern) {
      KeepName[] result = new KeepName[4];
      int[] counters = new int[pattern.length];
      boolean found = false;

      while(row < height) {
         int[] location = findRun(grid, column, row, width, false, pattern, counters);
         if(location != null) {
            // Walk upwards while the pattern is still present.
            while(row > 0) {
               row--;
               int[] previous = findRun(grid, column, row, width, false, pattern, counters);
               if(previous == null) {
                  row++;
                  break;
               }

               location = previous;
            }

            result[0] = new KeepName((float)location[0], (float)row);
            result[1] = new KeepName((float)location[1], (float)row);
            found = true;
            break;
         }

         // Rows are sampled every five until a row matches; the upward walk then finds the exact
         // top row.
         row += 5;
      }

      int endRow = row + 1;
      if(found) {
         int[] previousLocation = new int[]{(int)result[0].x, (int)result[1].x};
         int skippedRows = 0;

         // Each following row must match within 5 pixels at both ends. Up to 26 consecutive misses
         // are tolerated: if the last match is row 40 and rows 41 to 67 miss, the loop breaks at
         // 67 and endRow becomes 67 - 27 = 40.
         for(; endRow < height; endRow++) {
            int[] location = findRun(grid, previousLocation[0], endRow, width, false, pattern, counters);
            if(location != null && Math.abs(previousLocation[0] - location[0]) < 5 && Math.abs(previousLocation[1] - location[1]) < 5) {
               previousLocation = location;
               skippedRows = 0;
            } else {
               if(skippedRows > 25) {
                  break;
               }

               skippedRows++;
            }
         }

         endRow -= skippedRows + 1;
         result[2] = new KeepName((float)previousLocation[0], (float)endRow);
         result[3] = new KeepName((float)previousLocation[1], (float)endRow);
      }

      // Bands under 10 rows are discarded. When nothing matched, endRow - row is 1, so the result
      // stays all null.
      if(endRow - row < 10) {
         Arrays.fill(result, null);
      }

      return result;
   }

   /**
    * counters holds the run lengths. With whiteFirst false, the first counter counts black pixels.
    * A successful match returns the pattern's start column and the first column past it.
    */
   private static int[] findRun(BitGrid grid, int column, int row, int width, boolean whiteFirst, int[] pattern, int[] counters) {
      Arrays.fill(counters, 0, counters.length, 0);
      int drift = 0;

      // Step back over at most three dark pixels before the start column.
      while(grid.isBlack(column, row) && column > 0 && drift < 3) {
         column--;
         drift++;
      }

      int length = pattern.length;
      int counterPosition = 0;
      int patternStart = column;
      boolean isWhite = whiteFirst;

      for(; column < width; column++) {
         if(grid.isBlack(column, row) != isWhite) {
            counters[counterPosition]++;
         } else {
            if(counterPosition == length - 1) {
               if(patternError(counters, pattern) < 0.42F) {
                  return new int[]{patternStart, column};
               }

               // On a failed match the window slides by two runs, so the next attempt begins with
               // the same colour. With four counters [a,b,c,d], they become [c,d,0,0] and counting
               // continues at index 2.
               patternStart += counters[0] + counters[1];
               int last = counterPosition - 1;
               System.arraycopy(counters, 2, counters, 0, last);
               counters[last] = 0;
               counters[counterPosition] = 0;
               counterPosition--;
            } else {
               counterPosition++;
            }

            counters[counterPosition] = 1;
            isWhite = !isWhite;
         }
      }

      // Accepts a pattern whose last run reaches the right edge, reporting width-1 as its end.
      if(counterPosition == length - 1 && patternError(counters, pattern) < 0.42F) {
         return new int[]{patternStart, column - 1};
      }

      return null;
   }

   /**
    * Returns the mean absolute deviation per pixel after scaling the pattern to the total width.
    * It returns infinity when the runs total fewer pixels than pattern units or when any run is
    * off by more than 0.8 units. For example, counters {3,2,5} against pattern {1,1,3} give a unit
    * of 2, deviations 1, 0 and 1, and a score of 2/10 = 0.2.
    */
   private static float patternError(int[] counters, int[] pattern) {
      int length = counters.length;
      int total = 0;
      int patternLength = 0;

      for(int index = 0; index < length; ++index) {
         total += counters[index];
         patternLength += pattern[index];
      }

      if(total < patternLength) {
         return Float.POSITIVE_INFINITY;
      }

      float totalFloat = (float)total;
      float unitWidth = totalFloat / (float)patternLength;
      float totalVariance = 0.0F;

      for(int index = 0; index < length; ++index) {
         float counter = (float)counters[index];
         float scaled = (float)pattern[index] * unitWidth;
         float variance;
         if(counter > scaled) {
            variance = counter - scaled;
         } else {
            variance = scaled - counter;
         }

         if(variance > 0.8F * unitWidth) {
            return Float.POSITIVE_INFINITY;
         }

         totalVariance += variance;
      }

      return totalVariance / totalFloat;
   }
}
