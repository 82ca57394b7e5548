package com.garvelia.crypto;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

public class RSA {
	
	public static byte[] decrypt(byte[] input) {
		RSAPublicKeySpec KeySpec;
		PublicKey key;
		byte[] decrypted;
		byte[] modulus;
		byte[] exponent;
		
		decrypted = null;
		modulus = "d4846c2b8228dddfab9e614da2a324c1cc7b29d848cc005624d3a09667a2aab9073290bace6aa536ddceb3c47ddda78d9954da06c83aa65b939c5ec773a3787e71bec5a1c077bb446c06b393d2537967645d386b4b0b4ec21372fdc728c56693028c1c3915c1c4279793eb3dccefd6bf49b86cc7d88a47b0d44aba9e73750fcd".getBytes();
		exponent = ("00000000000000000000000000000000" +
                   "00000000000000000000000000000000" +
                   "00000000000000000000000000000000" +
                   "00000000000000000000000000000000" +
                   "00000000000000000000000000000000" +
                   "00000000000000000000000000000000" +
                   "00000000000000000000000000010001").getBytes();
		
		
		try {
			KeySpec = new RSAPublicKeySpec(new BigInteger(new String(modulus), 16), new BigInteger(new String(exponent), 16));

			key = KeyFactory.getInstance("RSA").generatePublic(KeySpec);
			
			Cipher m_cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			m_cipher.init(Cipher.DECRYPT_MODE, key);			
			decrypted = m_cipher.doFinal(input);
		}
		catch (Exception e) {
			System.out.println(e.toString());
			e.printStackTrace();
			System.out.println(e.toString());
		}
		
		return decrypted;
	}

    public static byte[] encrypt(byte[] input) {
    	RSAPublicKeySpec KeySpec;
        PublicKey key;
        byte[] encrypted;
        byte[] modulus;
        byte[] exponent;
        
        encrypted = null;
        modulus = "d4846c2b8228dddfab9e614da2a324c1cc7b29d848cc005624d3a09667a2aab9073290bace6aa536ddceb3c47ddda78d9954da06c83aa65b939c5ec773a3787e71bec5a1c077bb446c06b393d2537967645d386b4b0b4ec21372fdc728c56693028c1c3915c1c4279793eb3dccefd6bf49b86cc7d88a47b0d44aba9e73750fcd".getBytes();
        exponent = ("00000000000000000000000000000000" +
                   "00000000000000000000000000000000" +
                   "00000000000000000000000000000000" +
                   "00000000000000000000000000000000" +
                   "00000000000000000000000000000000" +
                   "00000000000000000000000000000000" +
                   "00000000000000000000000000010001").getBytes();
        
		try {
			KeySpec = new RSAPublicKeySpec(new BigInteger(new String(modulus), 16), new BigInteger(new String(exponent), 16));
			key = KeyFactory.getInstance("RSA").generatePublic(KeySpec);
			
			Cipher m_cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			m_cipher.init(Cipher.ENCRYPT_MODE, key);			
	        encrypted = m_cipher.doFinal(input);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
        
        return encrypted;
    }
}
