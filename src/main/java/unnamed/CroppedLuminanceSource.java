/*
 * Exposes a rectangle of a one-byte-per-pixel luminance buffer, stored row by row with dataWidth
 * bytes per row, as a LumaSource. Reads turn crop coordinates into buffer offsets through top,
 * left and dataWidth. Rotation builds a rotated copy of the whole buffer and remaps the crop
 * rectangle to match.
 */
package unnamed;
import com.google.zxing.LuminanceSource;

public class CroppedLuminanceSource extends LuminanceSource {

    public final byte[] yuvData;
    public final int dataWidth;
    public final int dataHeight;
    public final int left;
    public final int top;

    public CroppedLuminanceSource(int width, int height, int left, int top, int croppedWidth, int croppedHeight, byte[] yuvData){
        super(croppedWidth, croppedHeight);
        // The crop must end inside the data: width 640, left 100 and croppedWidth 600 reach 700,
        // so this check fails.
        if(croppedWidth + left > width || croppedHeight + top > height) {
            ErrorLogger.fail("Crop rectangle does not fit within image data.");
            // throw null raises a NullPointerException, so no instance is built.
            throw null;
        }
        this.yuvData = yuvData;
        this.dataWidth = width;
        this.dataHeight = height;
        this.left = left;
        this.top = top;
    }

    public CroppedLuminanceSource(int width, int height, byte[] yuvData) {
        super(width, height);
        this.yuvData = yuvData;
        this.dataWidth = width;
        this.dataHeight = height;
        this.left = 0;
        this.top = 0;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        if(y >= 0 && y < getHeight()) {
            int width = getWidth();
            if(row == null || row.length < width) {
                row = new byte[width];
            }

            int offset = y + this.top;
            // Row y begins at (y + top) * dataWidth + left: top 10, left 20, dataWidth 640 and y 3
            // give 13 * 640 + 20 = 8340.
            offset = offset * this.dataWidth + this.left;
            System.arraycopy(this.yuvData, offset, row, 0, width);
            return row;
        } else {
            ErrorLogger.fail("Requested row is outside the image: " + y);
            return null;
        }
    }


    @Override
    public final byte[] getMatrix() {
        int width = getWidth();
        int height = getHeight();
        // A crop covering the whole buffer returns the backing array itself, not a copy.
        if(width == this.dataWidth && height == this.dataHeight) {
            return this.yuvData;
        } else {
            int area = width * height;
            byte[] matrix = new byte[area];
            int inputOffset = this.top * this.dataWidth + this.left;
            int row = 0;
            int outputOffset;
            if(width == this.dataWidth) {
                System.arraycopy(this.yuvData, inputOffset, matrix, 0, area);
                return matrix;
            } else {
                for(outputOffset = 0; row < height; ++row) {
                    System.arraycopy(this.yuvData, inputOffset, matrix, outputOffset, width);
                    inputOffset += this.dataWidth;
                    outputOffset += width;
                }

                return matrix;
            }
        }
    }


    @Override
    public final boolean isRotateSupported() {
        return true;
    }

    @Override
    public final LuminanceSource rotateCounterClockwise() {
        byte[] rotatedData = new byte[this.yuvData.length];

        int x;
        for(int y = 0; y < this.dataHeight; ++y) {
            for(x = 0; x < this.dataWidth; ++x) {
                // Pixel (x, y) moves to row dataWidth - 1 - x, column y of a buffer dataHeight
                // bytes wide; with dataWidth 4 and dataHeight 3, pixel (0, 0) lands at index 3 * 3
                // + 0 = 9.
                rotatedData[(this.dataWidth - 1 - x) * this.dataHeight + y] = this.yuvData[y * this.dataWidth + x];
            }
        }

        x = this.left;
        int width = getWidth();
        // The old top becomes the new left, and the new top counts from the old right edge:
        // dataWidth 640, left 100 and width 200 give a new top of 340.
        return new CroppedLuminanceSource(this.dataHeight, this.dataWidth, this.top, this.dataWidth - (x + width), getHeight(), width, rotatedData);
    }

}
