#!/usr/bin/env python3
"""Rewrite an unpacked AAR's res/ so that Debian's aapt (AAPT 1) accepts what AAPT2-era AARs contain.
  <id name="x"/>                       -> <item type="id" name="x"/>
  <attr format=".." name="android:x"/> -> <attr name="android:x"/>   (a reference, not a redefinition)
  "@id/x" outside values/              -> "@+id/x"                     (forward references)
  <macro name="m">body</macro>         -> removed, and every @macro/m replaced by its body
  <dimen name="x">30%</dimen>          -> <item name="x" type="dimen" format="fraction">30%</item>
Usage: fix_aar_res.py RES_DIR..."""
import os, re, sys

MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)

def main(dirs):
    files = []
    for d in dirs:
        for root, _, names in os.walk(d):
            files += [os.path.join(root, n) for n in names if n.endswith('.xml')]
    texts = {f: open(f, encoding='utf-8').read() for f in files}
    macros = {}
    for f, t in texts.items():
        if '<macro' in t:
            for name, body in MACRO.findall(t):
                macros[name] = body.strip()
            texts[f] = MACRO.sub('', t)
    def expand(m, depth=0):
        body = macros.get(m.group(1))
        if body is None:
            return m.group(0)
        return re.sub(r'@macro/([A-Za-z0-9_.]+)', expand, body) if '@macro/' in body and depth < 5 else body
    for f, t in texts.items():
        o = t
        if '@macro/' in t:
            t = re.sub(r'@macro/([A-Za-z0-9_.]+)', expand, t)
        is_values = os.path.basename(os.path.dirname(f)).startswith('values')
        if is_values:
            t = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<attr format="[^"]*" name="(android:[^"]*)"', r'<attr name="\1"', t)
            t = re.sub(r'<attr name="(android:[^"]*)" format="[^"]*"', r'<attr name="\1"', t)
            t = re.sub(r'<dimen name="([^"]+)">\s*([-0-9.]+%p?)\s*</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        else:
            t = t.replace('"@id/', '"@+id/')
        if t != o:
            with open(f, 'w', encoding='utf-8') as out:
                out.write(t)

if __name__ == '__main__':
    main(sys.argv[1:])
