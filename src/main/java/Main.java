/*
 * Reads a product count and, for each product, an id, name, colour and stock from standard input.
 * It writes them below a header row into the first sheet of a new workbook saved as Manav.xlsx,
 * then reopens that file and prints every cell row by row. main must call urunEkle before
 * ekranaYaz, since the reader opens the file the writer creates. If writing fails, ekranaYaz reads
 * whatever Manav.xlsx already exists, or reports the missing file in its own handler.
 */
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Scanner;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class Main {
    public static void main(String[] args) {
        urunEkle();
        ekranaYaz();

    }
    public static void urunEkle()
    {
        try {
            /*XSSF dosya
            * HSSF eski nesiller için;
            * Workbook microsoft excell dokuman mantığında bellekte excell dosyası oluşturur.
            * WorkSheet ise excell dosyamızın içerisindeki sayfa*/
            Workbook workbook=new XSSFWorkbook();
            Sheet workSheet=workbook.createSheet("sayfa1");
            /*Urun id, Urun isim, urun renk,urun stok ekleyelim*/
            Scanner scanner=new Scanner(System.in);
            System.out.println("Kaç adet ürün girilecek");
            int urunSecim=scanner.nextInt();
            // Row 0 is reserved for the headers, so entering 3 gives a 4x4 array with products in
            // rows 1 to 3; a negative count throws NegativeArraySizeException, which the catch
            // below prints.
            Object[][] veri=new Object[urunSecim+1][4];
            veri[0][0]="UrunId";
            veri[0][1]="UrunAd";
            veri[0][2]="UrunRenk";
            veri[0][3]="UrunStok";

            for (int i = 1; i < veri.length; i++) {
                System.out.println("Urun id giriniz:");
                int id=scanner.nextInt();
                veri[i][0]=id;
                System.out.println("Urun adi giriniz:");
                // next() reads one whitespace-separated token, so each name and colour is a single
                // word.
                String name=scanner.next();
                veri[i][1]=name;
                System.out.println("Urun renk giriniz:");
                String renk=scanner.next();
                veri[i][2]=renk;
                System.out.println("Urun stok giriniz:");
                int stok=scanner.nextInt();
                veri[i][3]=stok;
            }
            for (int i = 0; i < veri.length; i++) {
                Row row=workSheet.createRow(i);
                for (int j = 0; j <veri[i].length; j++) {
                    Cell cell=row.createCell(j);
                    // Only String and Integer values get a value; a cell holding any other type
                    // would stay blank.
                    if(veri[i][j] instanceof String)
                        cell.setCellValue((String)veri[i][j]);
                    else if(veri[i][j] instanceof Integer)
                        cell.setCellValue((Integer) veri[i][j]);
                }

            }
            // The relative path puts the file in the working directory and replaces it on every
            // run.
            FileOutputStream file=new FileOutputStream("Manav.xlsx");
            workbook.write(file);
            file.close();
            workbook.close();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public static void ekranaYaz()
    {
        try (FileInputStream file=new FileInputStream(new File("Manav.xlsx"));
             XSSFWorkbook workbook=new XSSFWorkbook(file)) {
            XSSFSheet sheet=workbook.getSheetAt(0);

            for (Row row: sheet) {
                for (Cell cell:row) {
                    // Numeric cells are stored as doubles, so a stock of 5 prints as 5.0.
                    System.out.print(cell+" ");
                }
                System.out.println();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
