package com.garvelia.interfaces;

import com.garvelia.comm.SocketComm;
import com.garvelia.crypto.Common.BlockMode;
import com.garvelia.crypto.Common.Padding;
import com.garvelia.crypto.DES;
import com.garvelia.crypto.RSA;
import com.garvelia.crypto.Seed;
import com.garvelia.util.Base64;
import com.garvelia.util.Util;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class Approval {
    private static int sendAndReceive(SocketComm socketComm, byte[] sendData, byte[] recvData)
    {
    	byte[] data;
        try {
        	socketComm.send(sendData);
		} catch (Exception e) {
			return -4;
		}

        try {
        	data = socketComm.recv();
		} catch (Exception e) {
			return -5;
		}

        Arrays.fill(recvData, (byte)0);
		if(recvData.length >= data.length) {
			System.arraycopy(data, 0, recvData, 0, data.length);
		}
		else {
			return -5;
		}
        return data.length;
    }
    
    private byte[] transformMessage(int type, byte[] recvMsg, byte[] data) {
        byte[] inMsg;
        int deLen;

        switch (type)
        {
        case 1:
            String request = new String(recvMsg, 1, 2);
            if (request.equals("CA") || request.equals("FA"))
            {
                deLen = Util.findValue(recvMsg, 0, (byte)0x1c);
                inMsg = new byte[deLen + 81];
                
                System.arraycopy(recvMsg, 0, inMsg, 0, deLen + 39);
                System.arraycopy(data, 70, inMsg, deLen + 39, 8);
                System.arraycopy(data, 28, inMsg, deLen + 47, 6);
                System.arraycopy(recvMsg, deLen + 39, inMsg, deLen + 53, 20);
                System.arraycopy(recvMsg, deLen + 129, inMsg, deLen + 73, 4);
                System.arraycopy("  ".getBytes(), 0, inMsg, deLen + 77, 2);
                System.arraycopy(recvMsg, deLen + 133, inMsg, deLen + 79, 2);
                
                System.arraycopy("CC".getBytes(), 0, inMsg, 1, 2);
                return inMsg;
            }
            else if (request.equals("DA"))
            {
                deLen = Util.findValue(recvMsg, 0, (byte)0x1c);
                inMsg = new byte[deLen + 83];
                
                System.arraycopy(recvMsg, 0, inMsg, 0, deLen + 37);
                System.arraycopy(data, 70, inMsg, deLen + 37, 12);
                System.arraycopy(data, 28, inMsg, deLen + 49, 6);
                System.arraycopy(recvMsg, deLen + 37, inMsg, deLen + 55, 28);
                
                System.arraycopy("DB".getBytes(), 0, inMsg, 1, 2);
                return inMsg;
            }
            else if (request.equals("bq"))
            {
                inMsg = new byte[274];
                
                System.arraycopy(recvMsg, 0, inMsg, 0, 104);
                System.arraycopy(data, 71, inMsg, 104, 9);
                System.arraycopy(data, 147, inMsg, 113, 12);
                System.arraycopy(data, 28, inMsg, 125, 6);
                System.arraycopy(recvMsg, 104, inMsg, 131, 138);
                System.arraycopy("01".getBytes(), 0, inMsg, 269, 2);
                System.arraycopy(recvMsg, 248, inMsg, 271, 2);
                
                System.arraycopy("bs".getBytes(), 0, inMsg, 1, 2);
                return inMsg;
            }
            break;
            
        case 2:
        case 3:
        	request = new String(recvMsg, 5, 2);
            if (request.equals("NA") || request.equals("NE"))
            {
                inMsg = new byte[recvMsg.length - 40 - 20 - 10 + 8 + 6 + 2]; 
                
                System.arraycopy(recvMsg, 0, inMsg, 0, 108);
                System.arraycopy(data, 74, inMsg, 108, 8);
                System.arraycopy(data, 32, inMsg, 116, 6);
                System.arraycopy(recvMsg, 108, inMsg, 122, 20);
                System.arraycopy(recvMsg, 198, inMsg, 142, 4);
                System.arraycopy("  ".getBytes(), 0, inMsg, 146, 2);
                System.arraycopy(recvMsg, 202, inMsg, 148, recvMsg.length - 202);

                System.arraycopy(String.format("%04d", inMsg.length).getBytes(), 0, inMsg, 0, 4);
                System.arraycopy("NC".getBytes(), 0, inMsg, 5, 2);
                return inMsg;
            }
            else if (request.equals("bq"))
            {
                inMsg = new byte[277];
                
                System.arraycopy(recvMsg, 0, inMsg, 0, 108);
                System.arraycopy(data, 75, inMsg, 108, 9);
                System.arraycopy(data, 151, inMsg, 117, 12);
                System.arraycopy(data, 32, inMsg, 129, 6);
                System.arraycopy(recvMsg, 108, inMsg, 135, 138);
                System.arraycopy("01".getBytes(), 0, inMsg, 273, 2);
                System.arraycopy(recvMsg, 248, inMsg, 275, 2);
                
                System.arraycopy("bs".getBytes(), 0, inMsg, 5, 2);
                return inMsg;
            }
            break;

        case 4:
            String req = new String(recvMsg, 5, 2);
            if (req.equals("JA") || req.equals("JY"))
            {
                req = "JC";
            }
            else if (req.equals("JG"))
            {
                req = "JI";
            }
            else if (req.equals("JM"))
            {
                req = "JO";
            }
            else if (req.equals("HA"))
            {
                req = "HC";
            }
            else if (req.equals("BB"))
            {
                req = "BD";
            }
            else if (req.equals("QB"))
            {
                req = "QD";
            }
            else if (req.equals("BF"))
            {
                req = "BH";
            }
            else if (req.equals("QF"))
            {
                req = "QH";
            }
            else if (req.equals("BL"))
            {
                req = "BN";
            }
            else if (req.equals("QL"))
            {
                req = "QN";
            }
            else
            {
                req = "";
            }

            if (req.equals(""))
            {
                return null;
            }
            
            
            inMsg = new byte[recvMsg.length];
            
            System.arraycopy(recvMsg, 0, inMsg, 0, recvMsg.length);
            System.arraycopy(req.getBytes(), 0, inMsg, 5, 2);
            System.arraycopy(data, 79, inMsg, 128, 12);
            System.arraycopy(data, 34, inMsg, 140, 6);
            return inMsg;
            

        case 5:
            String reqCode = new String(recvMsg, 9, 4);
            if (reqCode.equals("0200"))
            {
                reqCode = "0460";
            }
            else
            {
                reqCode = "";
            }

            if (reqCode.equals(""))
            {
                return null;
            }

            inMsg = new byte[recvMsg.length];
            
            System.arraycopy(recvMsg, 0, inMsg, 0, recvMsg.length);
            System.arraycopy(reqCode.getBytes(), 0, inMsg, 9, 4);
            System.arraycopy(data, 94, inMsg, 272, 12);
            System.arraycopy(data, 49, inMsg, 284, 6);
            return inMsg;
            

        case 10:
            String subMsgType = new String(recvMsg, 12, 1);
            if (subMsgType.equals("1"))
            {
                String oa = new String(recvMsg, 13, 1);
                if (oa.equals("=") || oa.equals(">"))
                {
                    oa = "R";
                }
                else
                {
                    oa = "";
                }

                if (oa.equals(""))
                {
                    return null;
                }

                inMsg = new byte[recvMsg.length];

                System.arraycopy(recvMsg, 0, inMsg, 0, recvMsg.length);
                System.arraycopy(oa.getBytes(), 0, inMsg, 13, 1);
                String st = new String(recvMsg, 11, 2);
                if (st.equals("B1"))
                {
                	System.arraycopy("$$".getBytes(), 0, inMsg, 1, 2);
                }
                return inMsg;
            }
            return null;

        default:
            return null;
        }
        inMsg = buildRetryMessage(type, recvMsg, data);
        return inMsg;
    }

    private int sendEncrypted(SocketComm socketComm, byte[] inData, byte[] outData)
    {
        int len;
        int result;
        byte[] encryptedKey;
        byte[] decryptedData;
        byte[] encryptedData;
        byte[] sData;
        byte[] skey;
        byte[] sendData;
        byte[] data;
        byte[] recvData;
        
        skey = Util.getRandomBytes(16);
        encryptedKey = RSA.encrypt(skey);
        if (encryptedKey == null) {
        	return -2;
        }

        // prefix data with a marker byte
        sData = new byte[inData.length + 1];
        sData[0] = (byte)0x32;
        System.arraycopy(inData, 0, sData, 1, inData.length);

        // encrypt data with Seed
        encryptedData = Seed.SeedEncryptCBC(sData, skey);
        
        Arrays.fill(sData, (byte)0);

        // generate message
        ByteBuffer bb = ByteBuffer.allocateDirect(8192);
        
        bb.put(String.format("%06d", encryptedKey.length + 1).getBytes());
        
    	bb.put((byte)0x32);
    	
        bb.put(encryptedKey);
        
        bb.put(String.format("%06d", encryptedData.length).getBytes());
        
        bb.put(encryptedData);
        
        sendData = Util.getBytes(bb);
        
        ((Buffer) bb).clear();
        
        if (sendData == null) {
    		return -2;
    	}
       
        result = sendAndReceive(socketComm, sendData, outData);
        
        Arrays.fill(sendData, (byte)0);

        if (result < 0) {
        	return result;
        }

        data = new byte[result];
        System.arraycopy(outData, 0, data, 0, result);

        decryptedData = null;
        recvData = new byte[6];
        if (result < 6)
        {
            return -6;
        }
        System.arraycopy(data, 0, recvData, 0, 6);
        try {
            len = Integer.parseInt(new String(recvData, 0, 6));
        } catch (NumberFormatException e) {
            return -6;
        }
        if (len == (result - 6))
        {
            encryptedKey = new byte[result - 6];
            System.arraycopy(data, 6, encryptedKey, 0, result - 6);
            decryptedData = Seed.SeedDecryptCBC(encryptedKey, skey);
        }

        if (decryptedData == null)
        {
            return -6;
        }

        Arrays.fill(skey, (byte)0);
        Arrays.fill(outData, (byte)0);

        System.arraycopy(decryptedData, 0, outData, 0, decryptedData.length);
        return decryptedData.length;
    }

    private static byte[] buildRetryMessage(int type, byte[] recvMsg, byte[] data) {
        byte[] inMsg;
        int deLen = 0;
        int offset;

        // types 2 and 3 carry a 4-byte length prefix
        if (type != 2 && type != 3)
        {
            offset = 0;
        }
        else
        {
            offset = 4;
        }

        if (new String(data, offset + 27, 1).equals("O"))
        {
            String req = new String(recvMsg, offset + 1, 2);
            if (req.equals("ba"))
            {
                req = "bc";
            }
            else if (req.equals("bi"))
            {
                req = "bk";
            }
            else if (req.equals("bg"))
            {
                req = "bm";
            }
            else if (req.equals("la"))
            {
                req = "lc";
            }
            else if (req.equals("li"))
            {
                req = "lk";
            }
            else if (req.equals("MA"))
            {
                req = "MC";
            }
            else if (req.equals("pa"))
            {
                req = "pc";
            }
            else if (req.equals("ya"))
            {
                req = "yc";
            }
            else if (req.equals("YA"))
            {
                req = "YC";
            }
            else if (req.equals("ha"))
            {
                req = "hc";
            }
            else if (req.equals("gg"))
            {
                req = "go";
            }
            else if (req.equals("gw"))
            {
                req = "gy";
            }
            else if (req.equals("po"))
            {
                req = "pq";
            }
            else if (req.equals("pu"))
            {
                req = "pw";
            }
            else if (req.equals("pg"))
            {
                req = "pi";
            }
            else
            {
                req = "";
            }

            if (req.equals(""))
            {
                return null;
            }

            deLen = Util.findValue(recvMsg, 0, (byte)0x1c);

            inMsg = new byte[recvMsg.length];
            System.arraycopy(recvMsg, 0, inMsg, 0, recvMsg.length);
            
            System.arraycopy(req.getBytes(), 0, inMsg, offset + 1, 2);
            System.arraycopy(data, offset + 70, inMsg, deLen + 12, 12);
            System.arraycopy(data, offset + 28, inMsg, deLen + 24, 6);
          	System.arraycopy(req.getBytes(), 0, inMsg, offset + 1, 2);
            return inMsg;
        }
        return null;
    }

    public String encryptPIN(String pin, String cardNumber) {
        if (pin == null)
        {
            return null;
        }

        if (cardNumber == null)
        {
            return null;
        }

        if (pin.length() < 13)
        {
            return null;
        }

        if (cardNumber.length() <= 0)
        {
            return null;
        }

        byte[] enc_pin = null;
        byte[] enc_card = null;
        byte[] pin_card = null;
        byte[] key;

        String pin_mm = "0000" + pin.substring(pin.length() - 1 - 12);
        String card_mm;
        if (cardNumber.length() < 14)
        {
            card_mm = String.format("%02d", cardNumber.length());
            card_mm += cardNumber;

            int ns_pin_len = card_mm.length();
            
            for (int i = 0; i < (16 - ns_pin_len); i++)
            {
                card_mm += "F";
            }
        }
        else
        {
            card_mm = ("14" + cardNumber).substring(0, 16);
        }

        enc_card = Util.hexStringToBytes(card_mm);
        enc_pin = Util.hexStringToBytes(pin_mm);

        pin_card = new byte[8];
        
        for (int i=0; i < 8; i++)
        {
        	pin_card[i] = (byte)(enc_pin[i] ^ enc_card[i]);
        }

        key = null;

        try {
			key = DES.decrypt(DES.getKey((byte)'S'), DES.getKey((byte) 0x00), 
					BlockMode.ECB, Padding.NONE);
		} 
        catch (Exception e) {
			e.printStackTrace();
			return null;
		}

        byte[] result = null;
        try {
			result = DES.encrypt(pin_card, key, BlockMode.ECB, Padding.NONE);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
        
        return Util.bytesToHexString(result);
    }

    public String encryptSign(byte[] signData) {
        if (signData == null)
        {
            return null;
        }

        if (signData.length != 1086)
		{
			return null;
		}

        byte[] data = new byte[1024];
        
        System.arraycopy(signData, 62, data, 0, 1024);
        
        byte[] key = null;

        byte[] encData;
        String encStr = null;
        try
        {
            key = DES.decrypt(DES.getKey((byte) 'S'), DES.getKey((byte) 0x00), BlockMode.ECB, Padding.NONE);
            encData = DES.encrypt(data, key, BlockMode.ECB, Padding.PKCS5);
            char[] encodeData = Base64.encode(encData);
            encStr = "LOTE" + new String(encodeData, 0, encodeData.length);
        }
        catch (Exception e)
        {
        }
        return encStr;
    }

    public int request(String ip, int port, int recvType, byte[] data, byte[] recvData, int timeout) {
    	byte[] nak;
    	byte[] tmp;
    	byte[] outMsg;
    	byte[] inMsg;
    	int result;
    	int ackResult;
    	
    	if (ip == null || ip.isEmpty()) {
    		return -1;
    	}
    	else if (port <= 0) {
    		return -1;
    	}
    	else if (data == null) {
    		return -1;
    	}
    	else if (data.length <= 0) {
    		return -1;
    	}
    	else if (recvData == null) {
    		return -1;
    	}
    	else if (recvData.length < 2048) {
    		return -1;
    	}
    	else if (timeout < 0) {
    		return -1;
    	}
    	else if (recvType == 10 && data.length % 2 != 0) {
    		return -1;
    	}

    	nak = new byte[] { (byte)0x6 };
    	inMsg = new byte[8];
    	SocketComm socketComm = new SocketComm();

        try {
        	socketComm.connect(ip, port, timeout, timeout);
    	} 
        catch (Exception e) {
    		e.printStackTrace();
    		return -3;
    	}

        result = sendEncrypted(socketComm, data, recvData);
        if (result < 0) {
        	try {
				socketComm.disConnect();
			} catch (Exception e) {
				e.printStackTrace();
			}
        	return result;
        }

        ackResult = sendAndReceive(socketComm, nak, inMsg);
    	if(ackResult == -4) {
    		try {
    			socketComm.disConnect();
			} catch (Exception e) {
				e.printStackTrace();
			}
    		return -7;
    	}
    	else if(ackResult == -5) {
    		ackResult = -8;
    	}
    	
        if (ackResult != -8 && inMsg[0] == (byte)0x4)
        {
        }
        else 
        {
			try {
				socketComm.disConnect();
			} catch (Exception e) {
				e.printStackTrace();
			}
        	String key = "";
            if (recvType == 1) 
            {
                key = new String(recvData, 27, 1);
            }
            else if (recvType == 2) 
            {
                key = new String(recvData, 31, 1);
            }
            else if (recvType == 3) 
            {
                key = new String(recvData, 31, 1);
            }
            else if (recvType == 4) 
            {
                key = new String(recvData, 33, 1);
            }
            else if (recvType == 5) 
            {
                key = new String(recvData, 40, 1);
            }

            if (!key.equals("O"))
            {
                return result;
            }
            
            outMsg = transformMessage(recvType, data, recvData);
            if (outMsg == null)
            {
                return -9;
            }

            socketComm = new SocketComm();
            try {
            	socketComm.connect(ip, port, timeout, timeout);
    		} 
            catch (Exception e) {
    			e.printStackTrace();
    			return -103;
    		}

            tmp = new byte[2048];
            result = sendEncrypted(socketComm, outMsg, tmp);
            if (result < 0)
            {
				try {
					socketComm.disConnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
                return result - 100;
            }
            
            sendAndReceive(socketComm, nak, inMsg);
            
            Arrays.fill(recvData, (byte)0);
            System.arraycopy(tmp, 0, recvData, 0, result);
            result = -100;
            
            Arrays.fill(outMsg, (byte)0);
            Arrays.fill(tmp, (byte)0);
        }
        
		try {
			socketComm.disConnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		System.gc();
		
        return result;
    }

    public int requestDiff(String ip, int port, int recvType, byte[] data, byte[] recvData, int timeout) {
    	byte[] outMsg;
    	byte[] nak;
    	byte[] tmp;
    	byte[] inMsg;
    	int result;
    	int ackResult;
    	
    	if (ip == null || ip.isEmpty()) {
    		return -1;
    	}
    	else if (port <= 0) {
    		return -1;
    	}
    	else if (data == null) {
    		return -1;
    	}
    	else if (data.length <= 0) {
    		return -1;
    	}
    	else if (recvData == null) {
    		return -1;
    	}
    	else if (recvData.length < 2048) {
    		return -1;
    	}
    	else if (timeout < 0) {
    		return -1;
    	}
    	else if (recvType != 10) {
    		return -1;
    	}
    	else if (recvType == 10 && data.length % 2 != 0) {
    		return -1;
    	}

    	if (recvType == 10) {
    		outMsg = Util.hexStringToBytes(new String(data, 0, data.length));
    	}
    	else {
    		outMsg = new byte[data.length];
    		System.arraycopy(data, 0, outMsg, 0, data.length);
    	}
    	
    	nak = new byte[] { (byte)0x6 };
    	inMsg = new byte[8];
    	
    	SocketComm socketComm = new SocketComm();
        try {
        	socketComm.connect(ip, port, timeout, timeout);
    	} 
        catch (Exception e) {
        	Arrays.fill(outMsg, (byte)0);
    		return -3;
    	}

        result = sendEncrypted(socketComm, outMsg, recvData);
        if (result < 0) {
        	Arrays.fill(outMsg, (byte)0);
        	try {
				socketComm.disConnect();
			} catch (Exception e) {
				e.printStackTrace();
			}
        	return result;
        }

        ackResult = sendAndReceive(socketComm, nak, inMsg);
    	if(ackResult == -4) {
    		try {
    			socketComm.disConnect();
			} catch (Exception e) {
				e.printStackTrace();
			}
    		return -7;
    	}
    	else if(ackResult == -5) {
    		ackResult = -8;
    	}
    	
        if (ackResult != -8 && inMsg[0] == (byte)0x4)
        {
        	Arrays.fill(outMsg, (byte)0);
        }
        else 
        {
			try {
				socketComm.disConnect();
			} catch (Exception e) {
				e.printStackTrace();
			}
			
        	String key = "";
        	if (recvType == 10)
            {
               key = new String(recvData, 33, 4);
            }
            else if (recvType == 11)
            {
                key = "O";
            }

            if (recvType != 10 || !key.equals("0000"))
            {
            	Arrays.fill(outMsg, (byte)0);
                return result;
            }

            tmp = transformMessage(recvType, outMsg, recvData);
            Arrays.fill(outMsg, (byte)0);
            if (tmp == null)
            {
                return -9;
            }

            socketComm = new SocketComm();
            try {
            	socketComm.connect(ip, port, timeout, timeout);
    		} 
            catch (Exception e) {
    			Arrays.fill(tmp, (byte)0);
    			return -103;
    		}

            outMsg = new byte[2048];
            result = sendEncrypted(socketComm, tmp, outMsg);
            if (result < 0)
            {
            	Arrays.fill(tmp, (byte)0);
            	Arrays.fill(outMsg, (byte)0);
            	try {
					socketComm.disConnect();
				} catch (Exception e) {
					e.printStackTrace();
				}
                return result - 100;
            }

            sendAndReceive(socketComm, nak, inMsg);
            
            Arrays.fill(recvData, (byte)0);
            System.arraycopy(outMsg, 0, recvData, 0, result);
            result = -100;

            Arrays.fill(tmp, (byte)0);
            Arrays.fill(outMsg, (byte)0);
        }
        
		try {
			socketComm.disConnect();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		System.gc();
		
        return result;
    }
}
