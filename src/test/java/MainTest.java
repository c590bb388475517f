/*
 * Runs Main end to end with its standard input replaced by typed text, and captures what it prints
 * and what it writes to Manav.xlsx. The input is a product count, then one line per product (id,
 * name, colour, stock).
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class MainTest {
    private final File manav = new File("Manav.xlsx");
    private String out, err;

    @BeforeEach
    void dosyaYok() {
        // Each test starts with no workbook, so nothing is left over from an earlier test.
        manav.delete();
    }

    private void calistir(String girdi) {
        ByteArrayOutputStream o = new ByteArrayOutputStream(), e = new ByteArrayOutputStream();
        PrintStream eskiOut = System.out, eskiErr = System.err;
        System.setIn(new ByteArrayInputStream(girdi.getBytes()));
        System.setOut(new PrintStream(o, true));
        System.setErr(new PrintStream(e, true));
        try {
            Main.main(new String[0]);
        } finally {
            System.setOut(eskiOut);
            System.setErr(eskiErr);
        }
        out = o.toString();
        err = e.toString();
    }

    @Test
    void urunleriYazarVeOkur() throws Exception {
        calistir("2\n1 elma kirmizi 5\n2 armut yesil 12\n");
        // The id and stock values are printed as doubles, such as 1.0 and 5.0.
        assertTrue(out.contains("UrunId UrunAd UrunRenk UrunStok \n1.0 elma kirmizi 5.0 \n2.0 armut yesil 12.0 \n"), out);
        assertEquals("", err);
        try (XSSFWorkbook workbook = new XSSFWorkbook(manav)) {
            Sheet sheet = workbook.getSheet("sayfa1");
            // getLastRowNum is zero-based, so 2 means a header row plus two products.
            assertEquals(2, sheet.getLastRowNum());
            assertEquals("UrunStok", sheet.getRow(0).getCell(3).getStringCellValue());
            assertEquals("armut", sheet.getRow(2).getCell(1).getStringCellValue());
            assertEquals(12.0, sheet.getRow(2).getCell(3).getNumericCellValue());
        }
    }

    @Test
    void hataliGirdiDosyaYazmaz() {
        calistir("1\n1 elma kirmizi 5\n");
        // The failing runs below must leave this timestamp unchanged.
        long yazilan = manav.lastModified();
        calistir("-2\n");
        assertTrue(err.contains("NegativeArraySizeException"), err);
        // Even after the error, the earlier workbook is still printed back.
        assertTrue(out.contains("1.0 elma kirmizi 5.0"), out);
        calistir("-1\n");
        assertTrue(err.contains("ArrayIndexOutOfBoundsException"), err);
        assertTrue(out.contains("1.0 elma kirmizi 5.0"), out);
        assertEquals(yazilan, manav.lastModified());

        manav.delete();
        // With no file present, a non-numeric count fails, reading the file fails, and no file is
        // created.
        calistir("iki\n");
        assertTrue(err.contains("InputMismatchException"), err);
        assertTrue(err.contains("FileNotFoundException"), err);
        assertFalse(manav.exists());
    }
}
